package librarys.http.request;

import android.content.Context;

public class ActivityExtensionDownloadRequest extends BaseRequest {
	private String downloadGameCode;
	private String uid;
	private String type;
	private String gameCode;
	private String sign;
	private String timestamp;
	private String packageVersion;
	private String language;

	public ActivityExtensionDownloadRequest(Context context, String downloadGameCode, String uid, String type, String gameCode, String sign, String timestamp, String packageVersion, String language) {
		this.downloadGameCode = downloadGameCode;
		this.uid = uid;
		this.type = type;
		this.gameCode = gameCode;
		this.sign = sign;
		this.timestamp = timestamp;
		this.packageVersion = packageVersion;
		this.language = language;
	}
}
