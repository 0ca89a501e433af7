package librarys.entity;

import java.io.Serializable;

public class ConfigInfoBean implements Serializable {
	private String code;
	private String url;
	private boolean open;

	public String getCode() {
		return code;
	}

	public String getUrl() {
		return url;
	}

	public boolean isOpen() {
		return open;
	}
}
