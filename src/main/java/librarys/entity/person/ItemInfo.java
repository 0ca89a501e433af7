package librarys.entity.person;

import java.io.Serializable;

public class ItemInfo implements Serializable {
	private String key;
	private String value;

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
