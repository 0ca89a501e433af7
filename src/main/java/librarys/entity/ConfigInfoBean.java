package librarys.entity;

import java.io.Serializable;

public class ConfigInfoBean implements Serializable {
	private String url;
	private boolean open;

	public String getUrl() {
		return url;
	}

	public boolean isOpen() {
		return open;
	}
}
