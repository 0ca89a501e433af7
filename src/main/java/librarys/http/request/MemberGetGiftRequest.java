package librarys.http.request;

import android.content.Context;

public class MemberGetGiftRequest extends BaseRequest {
	private String uid;
	private String platform;
	private String sign;
	private String timestamp;
	private String gameCode;
	private String fromType;
	private String packageVersion;
	private String goodsType;
	private String activityCode;
	private String language;
	private String type;

	public MemberGetGiftRequest(Context context, String uid, String platform, String sign, String timestamp, String gameCode, String fromType, String packageVersion, String goodsType, String activityCode, String language, String type) {
		this.uid = uid;
		this.platform = platform;
		this.sign = sign;
		this.timestamp = timestamp;
		this.gameCode = gameCode;
		this.fromType = fromType;
		this.packageVersion = packageVersion;
		this.goodsType = goodsType;
		this.activityCode = activityCode;
		this.language = language;
		this.type = type;
	}
}
