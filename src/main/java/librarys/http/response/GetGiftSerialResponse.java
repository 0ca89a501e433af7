package librarys.http.response;

import java.io.Serializable;

public class GetGiftSerialResponse extends BaseResponse<GetGiftSerialResponse.Result> {
	public static class Result implements Serializable {
		private String code;
		private String serial;
		private String message;

		public String getCode() {
			return code;
		}

		public String getSerial() {
			return serial;
		}

		public String getMessage() {
			return message;
		}
	}
}
