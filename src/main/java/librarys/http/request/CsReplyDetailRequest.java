package librarys.http.request;

import android.content.Context;

public class CsReplyDetailRequest extends BaseRequest {
	private String tgppid;
	private String uid;
	private String gameCode;
	private String packageVersion;
	private String sign;
	private String timestamp;
	private String language;
	private String type;
	private String platform;

	public CsReplyDetailRequest(Context context, String tgppid, String uid, String gameCode, String packageVersion, String sign, String timestamp, String language, String type, String platform) {
		this.tgppid = tgppid;
		this.uid = uid;
		this.gameCode = gameCode;
		this.packageVersion = packageVersion;
		this.sign = sign;
		this.timestamp = timestamp;
		this.language = language;
		this.type = type;
		this.platform = platform;
	}
}
