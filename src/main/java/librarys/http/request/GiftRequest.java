package librarys.http.request;

import android.content.Context;

public class GiftRequest extends BaseRequest {
	private String platformCode;
	private String pageIndex;
	private String pageSize;
	private String uid;
	private String sign;
	private String timestamp;
	private String gameCode;
	private String sdk_vs;
	private String language;
	private String type;

	public GiftRequest(Context context, String platformCode, String pageIndex, String pageSize, String uid, String sign, String timestamp, String gameCode, String sdk_vs, String language, String type) {
		this.platformCode = platformCode;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.uid = uid;
		this.sign = sign;
		this.timestamp = timestamp;
		this.gameCode = gameCode;
		this.sdk_vs = sdk_vs;
		this.language = language;
		this.type = type;
	}
}
