package librarys.entity.person;

import java.io.Serializable;

public class Gift implements Serializable {
	private int userHasGot;
	private String goodsType;
	private String gameCode;
	private String gameName;
	private String icon;
	private String goodsName;
	private int total;
	private int hasUse;
	private String awardDesc;
	private String awardRule;
	private String activeEndTime;

	public int getUserHasGot() {
		return userHasGot;
	}

	public void setUserHasGot(int userHasGot) {
		this.userHasGot = userHasGot;
	}

	public String getGoodsType() {
		return goodsType;
	}

	public String getGameCode() {
		return gameCode;
	}

	public String getGameName() {
		return gameName;
	}

	public String getIcon() {
		return icon;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public int getTotal() {
		return total;
	}

	public int getHasUse() {
		return hasUse;
	}

	public String getAwardDesc() {
		return awardDesc;
	}

	public String getAwardRule() {
		return awardRule;
	}

	public String getActiveEndTime() {
		return activeEndTime;
	}
}
