package librarys.http.response;

import java.io.Serializable;

import librarys.entity.person.MemberInfo;

public class MemberDetailResponse extends BaseResponse<MemberDetailResponse.Result> {
	public static class Result implements Serializable {
		private String code;
		private MemberInfo memberInfo;

		public String getCode() {
			return code;
		}

		public MemberInfo getMemberInfo() {
			return memberInfo;
		}
	}
}
