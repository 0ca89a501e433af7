package librarys.http.request;

import android.content.Context;

public class MemberGetRewardRequest extends BaseRequest {
	private String uid;
	private String platform;
	private String sign;
	private String timestamp;
	private String gameCode;
	private String packageVersion;
	private String activityCode;
	private String language;
	private String type;

	public MemberGetRewardRequest(Context context, String uid, String platform, String sign, String timestamp, String gameCode, String packageVersion, String activityCode, String language, String type) {
		this.uid = uid;
		this.platform = platform;
		this.sign = sign;
		this.timestamp = timestamp;
		this.gameCode = gameCode;
		this.packageVersion = packageVersion;
		this.activityCode = activityCode;
		this.language = language;
		this.type = type;
	}
}
