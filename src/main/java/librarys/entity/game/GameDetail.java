package librarys.entity.game;

import java.io.Serializable;

public class GameDetail implements Serializable {
	private String[] biggroup;
	private String[] smallgroup;
	private String description;

	public String[] getBiggroup() {
		return biggroup;
	}

	public String[] getSmallgroup() {
		return smallgroup;
	}

	public String getDescription() {
		return description;
	}
}
