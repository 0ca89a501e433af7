package com.talnora.sdk.entrance.entity;

import com.talnora.sdk.entrance.constant.EfunPayType;

public class EfunPayEntity extends EfunBaseEntity {
	private String userId;
	private String creditId;
	private String serverCode;
	private String roleName;
	private String roleLevel;
	private String roleId;
	private String remark;
	private String payStone;
	private String payMoney;
	private String productId;
	private EfunPayType payType;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getCreditId() {
		return creditId;
	}

	public void setCreditId(String creditId) {
		this.creditId = creditId;
	}

	public String getServerCode() {
		return serverCode;
	}

	public void setServerCode(String serverCode) {
		this.serverCode = serverCode;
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

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getPayStone() {
		return payStone;
	}

	public void setPayStone(String payStone) {
		this.payStone = payStone;
	}

	public String getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(String payMoney) {
		this.payMoney = payMoney;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public EfunPayType getPayType() {
		return payType;
	}

	public void setPayType(EfunPayType payType) {
		this.payType = payType;
	}
}
