package librarys.http.response;

import java.io.Serializable;
import java.util.ArrayList;

import librarys.entity.cs.ReplyQuestion;

public class CsReplyResponse extends BaseResponse<CsReplyResponse.Result> {
	public static class Result implements Serializable {
		private String code;
		private ArrayList<ReplyQuestion> mReplyQuestions;
		private int total;

		public String getCode() {
			return code;
		}

		public ArrayList<ReplyQuestion> getmReplyQuestions() {
			return mReplyQuestions;
		}

		public int getTotal() {
			return total;
		}
	}
}
