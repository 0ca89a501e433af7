package librarys.http.request;

import android.content.Context;

public class CsAskRequest extends BaseRequest {
	private String uid;
	private String userName;
	private String gameCode;
	private String serverCode;
	private String roleId;
	private String questionType;
	private String questionTitle;
	private String theQuestions;
	private String img;
	private String email;
	private String fromType;
	private String platform;
	private String packageVersion;
	private String language;
	private String sign;
	private String timestamp;
	private String type;

	public CsAskRequest(Context context, String uid, String userName, String gameCode, String serverCode, String roleId, String questionType, String questionTitle, String theQuestions, String img, String email, String fromType, String platform, String packageVersion, String language, String sign, String timestamp, String type) {
		this.uid = uid;
		this.userName = userName;
		this.gameCode = gameCode;
		this.serverCode = serverCode;
		this.roleId = roleId;
		this.questionType = questionType;
		this.questionTitle = questionTitle;
		this.theQuestions = theQuestions;
		this.img = img;
		this.email = email;
		this.fromType = fromType;
		this.platform = platform;
		this.packageVersion = packageVersion;
		this.language = language;
		this.sign = sign;
		this.timestamp = timestamp;
		this.type = type;
	}
}
