package com.talnora.sdk.entrance.entity;

public class EfunPlatformEntity extends EfunBaseEntity {
	private String userId;
	private String serverCode;
	private String roleId;
	private String roleName;
	private String roleLevel;
	private String remark;
	private String creditId;
	private int platformStatu;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getServerCode() {
		return serverCode;
	}

	public void setServerCode(String serverCode) {
		this.serverCode = serverCode;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCreditId() {
		return creditId;
	}

	public void setCreditId(String creditId) {
		this.creditId = creditId;
	}

	public int getPlatformStatu() {
		return platformStatu;
	}

	public void setPlatformStatu(int platformStatu) {
		this.platformStatu = platformStatu;
	}
}
