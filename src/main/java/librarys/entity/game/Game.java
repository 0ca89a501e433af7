package librarys.entity.game;

import java.io.Serializable;

public class Game implements Serializable {
	private String gameName;
	private String gameCode;
	private String gameDesc;
	private String downloads;
	private String smallpic;
	private String androidDownload;
	private String url;
	private String fbUrl;
	private String version;
	private String packageSize;
	private String packageName;

	public String getGameName() {
		return gameName;
	}

	public String getGameCode() {
		return gameCode;
	}

	public String getGameDesc() {
		return gameDesc;
	}

	public String getDownloads() {
		return downloads;
	}

	public String getSmallpic() {
		return smallpic;
	}

	public String getAndroidDownload() {
		return androidDownload;
	}

	public String getUrl() {
		return url;
	}

	public String getFbUrl() {
		return fbUrl;
	}

	public String getVersion() {
		return version;
	}

	public String getPackageSize() {
		return packageSize;
	}

	public String getPackageName() {
		return packageName;
	}
}
