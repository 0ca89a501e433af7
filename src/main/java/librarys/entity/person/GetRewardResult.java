package librarys.entity.person;

import java.io.Serializable;

public class GetRewardResult implements Serializable {
	private String code;
	private String message;
	private Points result;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public Points getResult() {
		return result;
	}

	public static class Points implements Serializable {
		private int points;

		public int getPoints() {
			return points;
		}
	}
}
