package librarys.http.response;

import com.epdfloat.game.window.bean.FloatItemBean;

import java.io.Serializable;
import java.util.ArrayList;

public class FloatingResponse extends BaseResponse<FloatingResponse.Result> {
	public static class Result implements Serializable {
		private String code;
		private String message;
		private ArrayList<FloatItemBean> buttons;

		public String getCode() {
			return code;
		}

		public String getMessage() {
			return message;
		}

		public ArrayList<FloatItemBean> getButtons() {
			return buttons;
		}
	}
}
