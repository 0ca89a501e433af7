package librarys.http.response;

import java.io.Serializable;

public class CsReplyCountsResponse extends BaseResponse<CsReplyCountsResponse.Result> {
	public static class Result implements Serializable {
		private String code;
		private int count;

		public String getCode() {
			return code;
		}

		public int getCount() {
			return count;
		}
	}
}
