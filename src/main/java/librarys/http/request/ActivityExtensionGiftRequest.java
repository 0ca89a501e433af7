package librarys.http.request;

import android.content.Context;

public class ActivityExtensionGiftRequest extends BaseRequest {
	private String uid;
	private String device;
	private String platform;
	private String gameCode;
	private String activityGameCode;
	private String serverCode;
	private String roleId;
	private String sign;
	private String timestamp;
	private String packageVersion;
	private String language;

	public ActivityExtensionGiftRequest(Context context, String uid, String device, String platform, String gameCode, String activityGameCode, String serverCode, String roleId, String sign, String timestamp, String packageVersion, String language) {
		this.uid = uid;
		this.device = device;
		this.platform = platform;
		this.gameCode = gameCode;
		this.activityGameCode = activityGameCode;
		this.serverCode = serverCode;
		this.roleId = roleId;
		this.sign = sign;
		this.timestamp = timestamp;
		this.packageVersion = packageVersion;
		this.language = language;
	}
}
