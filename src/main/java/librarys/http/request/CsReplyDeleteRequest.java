package librarys.http.request;

import android.content.Context;

public class CsReplyDeleteRequest extends BaseRequest {
	private String fromType;
	private String packageVersion;
	private String uid;
	private String platform;
	private String sign;
	private String timestamp;
	private String gameCode;
	private String tgppids;
	private String language;
	private String type;

	public CsReplyDeleteRequest(Context context, String fromType, String packageVersion, String uid, String platform, String sign, String timestamp, String gameCode, String tgppids, String language, String type) {
		this.fromType = fromType;
		this.packageVersion = packageVersion;
		this.uid = uid;
		this.platform = platform;
		this.sign = sign;
		this.timestamp = timestamp;
		this.gameCode = gameCode;
		this.tgppids = tgppids;
		this.language = language;
		this.type = type;
	}
}
