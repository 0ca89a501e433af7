package librarys.http.request;

import android.content.Context;

public class GameRequest extends BaseRequest {
	private String pageIndex;
	private String pageSize;
	private String platform;
	private String gameCode;
	private String packageVersion;
	private String language;
	private String type;

	public GameRequest(Context context, String pageIndex, String pageSize, String platform, String gameCode, String packageVersion, String language, String type) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.platform = platform;
		this.gameCode = gameCode;
		this.packageVersion = packageVersion;
		this.language = language;
		this.type = type;
	}
}
