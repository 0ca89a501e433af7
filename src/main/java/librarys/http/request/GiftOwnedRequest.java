package librarys.http.request;

import android.content.Context;

public class GiftOwnedRequest extends BaseRequest {
	private String uid;
	private String sign;
	private String timestamp;
	private String pageIndex;
	private String pageSize;
	private String accountName;
	private String device;
	private String platform;
	private String gameCode;
	private String sdkVs;
	private String language;
	private String imei;
	private String type;

	public GiftOwnedRequest(Context context, String uid, String sign, String timestamp, String pageIndex, String pageSize, String accountName, String device, String platform, String gameCode, String sdkVs, String language, String imei, String type) {
		this.uid = uid;
		this.sign = sign;
		this.timestamp = timestamp;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.accountName = accountName;
		this.device = device;
		this.platform = platform;
		this.gameCode = gameCode;
		this.sdkVs = sdkVs;
		this.language = language;
		this.imei = imei;
		this.type = type;
	}
}
