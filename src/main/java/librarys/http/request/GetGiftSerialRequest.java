package librarys.http.request;

import android.content.Context;

public class GetGiftSerialRequest extends BaseRequest {
	private String uid;
	private String platform;
	private String goodsType;
	private String gameCode;
	private String type;
	private String fromType;
	private String packageVersion;
	private String sign;
	private String timestamp;
	private String language;

	public GetGiftSerialRequest(Context context, String uid, String platform, String goodsType, String gameCode, String type, String fromType, String packageVersion, String sign, String timestamp, String language) {
		this.uid = uid;
		this.platform = platform;
		this.goodsType = goodsType;
		this.gameCode = gameCode;
		this.type = type;
		this.fromType = fromType;
		this.packageVersion = packageVersion;
		this.sign = sign;
		this.timestamp = timestamp;
		this.language = language;
	}
}
