package librarys.http.request;

import android.content.Context;

public class GameDetailRequest extends BaseRequest {
	private String gameCode;
	private String platform;
	private String type;
	private String packageVersion;
	private String language;

	public GameDetailRequest(Context context, String gameCode, String platform, String type, String packageVersion, String language) {
		this.gameCode = gameCode;
		this.platform = platform;
		this.type = type;
		this.packageVersion = packageVersion;
		this.language = language;
	}
}
