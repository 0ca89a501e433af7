package librarys.http.response;

import java.io.Serializable;
import java.util.ArrayList;

import librarys.entity.cs.ReplyDetail;

public class CsReplyDetailResponse extends BaseResponse<CsReplyDetailResponse.Result> {
	public static class Result implements Serializable {
		private String code;
		private ArrayList<ReplyDetail> mDetails;

		public String getCode() {
			return code;
		}

		public ArrayList<ReplyDetail> getmDetails() {
			return mDetails;
		}
	}
}
