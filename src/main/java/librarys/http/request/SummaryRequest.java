package librarys.http.request;

import android.content.Context;

public class SummaryRequest extends BaseRequest {
	private String platform;
	private String size;
	private String gameCode;
	private String packageVersion;
	private String language;
	private String type;

	public SummaryRequest(Context context, String platform, String size, String gameCode, String packageVersion, String language, String type) {
		this.platform = platform;
		this.size = size;
		this.gameCode = gameCode;
		this.packageVersion = packageVersion;
		this.language = language;
		this.type = type;
	}
}
