package librarys.entity.notices;

import java.io.Serializable;
import java.util.List;
import librarys.entity.game.Game;

public class ActExtensionBean implements Serializable {
	private String currentState;
	private String context;
	private String endTime;
	private Game gameBean;
	private List<String> arrayOfTask;

	public String getCurrentState() {
		return currentState;
	}

	public String getContext() {
		return context;
	}

	public String getEndTime() {
		return endTime;
	}

	public Game getGameBean() {
		return gameBean;
	}

	public List<String> getArrayOfTask() {
		return arrayOfTask;
	}
}
