package librarys.entity.notices;

import java.io.Serializable;

public class ActExtensionDownloadBean implements Serializable {
	private String code;
	private String params;

	public String getCode() {
		return code;
	}

	public String getParams() {
		return params;
	}
}
