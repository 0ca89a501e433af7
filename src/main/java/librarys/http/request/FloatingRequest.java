package librarys.http.request;

import android.content.Context;

public class FloatingRequest extends BaseRequest {
	private String gameCode;
	private String flag;
	private String versionCode;
	private String plateFormOnline;
	private String payFrom;
	private String roleLevel;
	private String netFlag;
	private String isNew;
	private String uid;
	private String packageVersion;
	private String language;
	private String sign;
	private String timestamp;

	public FloatingRequest(Context context, String gameCode, String flag, String versionCode, String plateFormOnline, String payFrom, String roleLevel, String netFlag, String isNew, String uid, String packageVersion, String language, String sign, String timestamp) {
		this.gameCode = gameCode;
		this.flag = flag;
		this.versionCode = versionCode;
		this.plateFormOnline = plateFormOnline;
		this.payFrom = payFrom;
		this.roleLevel = roleLevel;
		this.netFlag = netFlag;
		this.isNew = isNew;
		this.uid = uid;
		this.packageVersion = packageVersion;
		this.language = language;
		this.sign = sign;
		this.timestamp = timestamp;
	}
}
