package librarys.http.response;

import java.io.Serializable;
import java.util.ArrayList;

import librarys.entity.notices.ActExtensionBean;

public class NoticesTasksResponse extends BaseResponse<NoticesTasksResponse.Result> {
	public static class Result implements Serializable {
		private String code;
		private ArrayList<ActExtensionBean> actExtensionBeans;

		public String getCode() {
			return code;
		}

		public ArrayList<ActExtensionBean> getActExtensionBeans() {
			return actExtensionBeans;
		}
	}
}
