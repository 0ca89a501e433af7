package librarys.http.response;

import java.io.Serializable;

public class PicShotSubmitResponse extends BaseResponse<PicShotSubmitResponse.Result> {
	public static class Result implements Serializable {
		private String code;
		private String message;
		private String url;

		public String getCode() {
			return code;
		}

		public String getMessage() {
			return message;
		}

		public String getUrl() {
			return url;
		}
	}
}
