package librarys.entity.person;

import java.io.Serializable;

public class MemberInfo implements Serializable {
	private String id;
	private String sex;
	private String birthday;
	private String wechat;
	private String line;
	private String phone;
	private String email;
	private String address;
	private String area;
	private String profession;
	private String favoriteGames;
	private boolean getAward;
	private boolean finished;

	public String getId() {
		return id;
	}

	public String getSex() {
		return sex;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getWechat() {
		return wechat;
	}

	public String getLine() {
		return line;
	}

	public String getPhone() {
		return phone;
	}

	public String getEmail() {
		return email;
	}

	public String getAddress() {
		return address;
	}

	public String getArea() {
		return area;
	}

	public String getProfession() {
		return profession;
	}

	public String getFavoriteGames() {
		return favoriteGames;
	}

	public boolean isFinished() {
		return finished;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	public boolean isGetAward() {
		return getAward;
	}

	public void setGetAward(boolean getAward) {
		this.getAward = getAward;
	}
}
