package librarys.entity.notices;

import java.io.Serializable;

public class ActExtensionGiftGetBean implements Serializable {
	private String code;
	private int goldValue;
	private String message;

	public String getCode() {
		return code;
	}

	public int getGoldValue() {
		return goldValue;
	}

	public String getMessage() {
		return message;
	}
}
