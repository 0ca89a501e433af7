package librarys.http.request;

import android.content.Context;

public class UtilsRequest extends BaseRequest {
	private String fromType;
	private String platform;
	private String language;
	private String utilsType;
	private String type;
	private String packageVersion;
	private String gameCode;

	public UtilsRequest(Context context, String fromType, String platform, String language, String utilsType, String type, String packageVersion, String gameCode) {
		this.fromType = fromType;
		this.platform = platform;
		this.language = language;
		this.utilsType = utilsType;
		this.type = type;
		this.packageVersion = packageVersion;
		this.gameCode = gameCode;
	}
}
