package librarys.http.request;

import android.content.Context;

public class CsReplyCountsRequest extends BaseRequest {
	private String fromType;
	private String packageVersion;
	private String uid;
	private String platform;
	private String sign;
	private String timestamp;
	private String gameCode;
	private String language;
	private String type;

	public CsReplyCountsRequest(Context context, String fromType, String packageVersion, String uid, String platform, String sign, String timestamp, String gameCode, String language, String type) {
		this.fromType = fromType;
		this.packageVersion = packageVersion;
		this.uid = uid;
		this.platform = platform;
		this.sign = sign;
		this.timestamp = timestamp;
		this.gameCode = gameCode;
		this.language = language;
		this.type = type;
	}
}
