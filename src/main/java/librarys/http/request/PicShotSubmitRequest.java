package librarys.http.request;

import android.content.Context;

/** 上传截图：img 为 JPEG 的 Base64 文本 */
public class PicShotSubmitRequest extends BaseRequest {
	private String uid;
	private String gameCode;
	private String img;
	private String sign;
	private String timestamp;
	private String language;
	private String type;

	public PicShotSubmitRequest(Context context, String uid, String gameCode, String img, String sign, String timestamp, String language, String type) {
		this.uid = uid;
		this.gameCode = gameCode;
		this.img = img;
		this.sign = sign;
		this.timestamp = timestamp;
		this.language = language;
		this.type = type;
	}
}
