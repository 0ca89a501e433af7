package librarys.http.request;

import android.content.Context;

public class ProblemRequest extends BaseRequest {
	private String questionType;
	private String platform;
	private String fromType;
	private String pageIndex;
	private String pageSize;
	private String device;
	private String type;
	private String gameCode;
	private String packageVersion;
	private String language;

	public ProblemRequest(Context context, String questionType, String platform, String fromType, String pageIndex, String pageSize, String device, String type, String gameCode, String packageVersion, String language) {
		this.questionType = questionType;
		this.platform = platform;
		this.fromType = fromType;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.device = device;
		this.type = type;
		this.gameCode = gameCode;
		this.packageVersion = packageVersion;
		this.language = language;
	}
}
