package librarys.entity.person;

import java.io.Serializable;
import java.util.ArrayList;

public class UtilsResult implements Serializable {
	private String code;
	private String message;
	private ArrayList<ItemInfo> areaArray;
	private ArrayList<ItemInfo> occupationArray;
	private ArrayList<ItemInfo> favouriteGameArray;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public ArrayList<ItemInfo> getAreaArray() {
		return areaArray;
	}

	public ArrayList<ItemInfo> getOccupationArray() {
		return occupationArray;
	}

	public ArrayList<ItemInfo> getFavouriteGameArray() {
		return favouriteGameArray;
	}
}
