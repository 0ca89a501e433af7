package librarys.http.request;

import android.content.Context;

public class NoticesTasksRequest extends BaseRequest {
	private String uid;
	private String device;
	private String platform;
	private String type;
	private String gameCode;
	private String packageVersion;
	private String language;
	private String sign;
	private String timestamp;

	public NoticesTasksRequest(Context context, String uid, String device, String platform, String type, String gameCode, String packageVersion, String language, String sign, String timestamp) {
		this.uid = uid;
		this.device = device;
		this.platform = platform;
		this.type = type;
		this.gameCode = gameCode;
		this.packageVersion = packageVersion;
		this.language = language;
		this.sign = sign;
		this.timestamp = timestamp;
	}
}
