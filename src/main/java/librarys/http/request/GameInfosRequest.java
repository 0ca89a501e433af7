package librarys.http.request;

import android.content.Context;

public class GameInfosRequest extends BaseRequest {
	private String uid;
	private String gameCode;
	private String serverCode;
	private String roleId;
	private String language;
	private String type;

	public GameInfosRequest(Context context, String uid, String gameCode, String serverCode, String roleId, String language, String type) {
		this.uid = uid;
		this.gameCode = gameCode;
		this.serverCode = serverCode;
		this.roleId = roleId;
		this.language = language;
		this.type = type;
	}
}
