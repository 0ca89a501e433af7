package librarys.entity.member;

import java.io.Serializable;

public class Member implements Serializable {
	private String code;
	private String uid;
	private String sign;
	private String timestamp;
	private String gameCode;
	private String username;
	private String icon;
	private String accountName;
	private String loginType;
	private String phone;
	private String areaCode;
	private String email;
	private String memberLevel;
	private String experienceValue;
	private int levelupExp;
	private int currentExp;
	private int goldValue;
	private String isAuthPhone;
	private String isBindEmail;
	private MemberRole memberRole;

	public String getCode() {
		return code;
	}

	public String getUid() {
		return uid;
	}

	public String getSign() {
		return sign;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getGameCode() {
		return gameCode;
	}

	public String getUsername() {
		return username;
	}

	public String getIcon() {
		return icon;
	}

	public String getAccountName() {
		return accountName;
	}

	public String getLoginType() {
		return loginType;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMemberLevel() {
		return memberLevel;
	}

	public String getExperienceValue() {
		return experienceValue;
	}

	public int getLevelupExp() {
		return levelupExp;
	}

	public int getCurrentExp() {
		return currentExp;
	}

	public int getGoldValue() {
		return goldValue;
	}

	public void setGoldValue(int goldValue) {
		this.goldValue = goldValue;
	}

	public MemberRole getMemberRole() {
		return memberRole;
	}

	public void setMemberRole(MemberRole memberRole) {
		this.memberRole = memberRole;
	}

	public boolean memberIsAuthPhone() {
		return "1".equals(isAuthPhone);
	}

	public void setIsAuthPhone(String isAuthPhone) {
		this.isAuthPhone = isAuthPhone;
	}

	public boolean memberIsBindEmail() {
		return "1".equals(isBindEmail);
	}

	public void setBindEmail(String isBindEmail) {
		this.isBindEmail = isBindEmail;
	}
}
