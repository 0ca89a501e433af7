package librarys.http.response;

import java.io.Serializable;

import librarys.entity.person.MemberInfo;

public class MemberUpdateResponse extends BaseResponse<MemberUpdateResponse.Result> {
	public static class Result implements Serializable {
		private String code;
		private MemberInfo memberInfo;
		private String message;

		public String getCode() {
			return code;
		}

		public MemberInfo getMemberInfo() {
			return memberInfo;
		}

		public String getMessage() {
			return message;
		}
	}
}
