package librarys.http.response;

import java.io.Serializable;

public class CsAskResponse extends BaseResponse<CsAskResponse.Result> {
	public static class Result implements Serializable {
		private String code;
		private String message;

		public String getCode() {
			return code;
		}

		public String getMessage() {
			return message;
		}
	}
}
