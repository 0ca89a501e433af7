package librarys.entity.summary;

import java.io.Serializable;

public class Summary implements Serializable {
	private String title;
	private int id;
	private int type;
	private String time;
	private String iphoneUrl;
	private String androidUrl;
	private boolean titleFlag;

	public String getTitle() {
		return title;
	}

	public int getId() {
		return id;
	}

	public int getType() {
		return type;
	}

	public String getTime() {
		return time;
	}

	public String getIphoneUrl() {
		return iphoneUrl;
	}

	public String getAndroidUrl() {
		return androidUrl;
	}

	public Summary() {
	}

	public Summary(String title, int id, int type, String time, String iphoneUrl, String androidUrl) {
		this.title = title;
		this.id = id;
		this.type = type;
		this.time = time;
		this.iphoneUrl = iphoneUrl;
		this.androidUrl = androidUrl;
	}

	public boolean isTitle() {
		return titleFlag;
	}

	public void setTitle(boolean titleFlag) {
		this.titleFlag = titleFlag;
	}
}
