package librarys.http.request;

import android.content.Context;

public class MemberRequest extends BaseRequest {
	private String uid;
	private String platform;
	private String sign;
	private String timestamp;
	private String gameCode;
	private String fromType;
	private String packageVersion;
	private String language;
	private String type;

	public MemberRequest(Context context, String uid, String platform, String sign, String timestamp, String gameCode, String fromType, String packageVersion, String language, String type) {
		this.uid = uid;
		this.platform = platform;
		this.sign = sign;
		this.timestamp = timestamp;
		this.gameCode = gameCode;
		this.fromType = fromType;
		this.packageVersion = packageVersion;
		this.language = language;
		this.type = type;
	}
}
