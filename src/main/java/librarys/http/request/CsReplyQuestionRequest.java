package librarys.http.request;

import android.content.Context;

public class CsReplyQuestionRequest extends BaseRequest {
	private String tgppid;
	private String userName;
	private String content;
	private String replyRole;
	private String replyStatus;
	private String fromType;
	private String icon;
	private String img;
	private String uid;
	private String packageVersion;
	private String gameCode;
	private String sign;
	private String timestamp;
	private String language;
	private String platform;
	private String type;

	public CsReplyQuestionRequest(Context context, String tgppid, String userName, String content, String replyRole, String replyStatus, String fromType, String icon, String img, String uid, String packageVersion, String gameCode, String sign, String timestamp, String language, String platform, String type) {
		this.tgppid = tgppid;
		this.userName = userName;
		this.content = content;
		this.replyRole = replyRole;
		this.replyStatus = replyStatus;
		this.fromType = fromType;
		this.icon = icon;
		this.img = img;
		this.uid = uid;
		this.packageVersion = packageVersion;
		this.gameCode = gameCode;
		this.sign = sign;
		this.timestamp = timestamp;
		this.language = language;
		this.platform = platform;
		this.type = type;
	}
}
