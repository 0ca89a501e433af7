package librarys.http.response;

import java.io.Serializable;

public class GameInfosResponse extends BaseResponse<GameInfosResponse.Result> {
	public static class Result implements Serializable {
		private String code;
		private String gameName;
		private String serverName;
		private String roleName;

		public String getCode() {
			return code;
		}

		public String getGameName() {
			return gameName;
		}

		public String getServerName() {
			return serverName;
		}

		public String getRoleName() {
			return roleName;
		}
	}
}
