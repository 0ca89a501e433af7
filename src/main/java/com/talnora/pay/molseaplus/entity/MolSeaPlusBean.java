package com.talnora.pay.molseaplus.entity;

import java.io.Serializable;

/** 向支付服务器下 MOL SEA Plus 订单的参数（字段名即参数名，见 EfunParamsBuilder） */
public class MolSeaPlusBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private String serverCode;
	private String channel;
	private String creditId;
	private String efunLevel;
	private String gameCode;
	private String gamePay;
	private String moneyType;
	private String operator;
	private String payFrom;
	private String remark;
	private String stone;
	private String userId;
	private String payType;

	public void setServerCode(String serverCode) {
		this.serverCode = serverCode;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setCreditId(String creditId) {
		this.creditId = creditId;
	}

	public void setEfunLevel(String efunLevel) {
		this.efunLevel = efunLevel;
	}

	public void setGameCode(String gameCode) {
		this.gameCode = gameCode;
	}

	public void setGamePay(String gamePay) {
		this.gamePay = gamePay;
	}

	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setPayFrom(String payFrom) {
		this.payFrom = payFrom;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setStone(String stone) {
		this.stone = stone;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}
}
