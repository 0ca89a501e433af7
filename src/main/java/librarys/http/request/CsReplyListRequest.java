package librarys.http.request;

import android.content.Context;

public class CsReplyListRequest extends BaseRequest {
	private String fromType;
	private String type;
	private String packageVersion;
	private int start;
	private int end;
	private String uid;
	private String platform;
	private String sign;
	private String timestamp;
	private String gameCode;
	private String language;

	public CsReplyListRequest(Context context, String fromType, String type, String packageVersion, int start, int end, String uid, String platform, String sign, String timestamp, String gameCode, String language) {
		this.fromType = fromType;
		this.type = type;
		this.packageVersion = packageVersion;
		this.start = start;
		this.end = end;
		this.uid = uid;
		this.platform = platform;
		this.sign = sign;
		this.timestamp = timestamp;
		this.gameCode = gameCode;
		this.language = language;
	}
}
