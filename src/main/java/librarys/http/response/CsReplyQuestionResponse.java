package librarys.http.response;

import java.io.Serializable;

public class CsReplyQuestionResponse extends BaseResponse<CsReplyQuestionResponse.Result> {
	public static class Result implements Serializable {
		private String code;

		public String getCode() {
			return code;
		}
	}
}
