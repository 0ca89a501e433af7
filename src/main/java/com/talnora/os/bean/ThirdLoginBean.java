package com.talnora.os.bean;

/** 首页第三方登录按钮：类型和显示顺序 */
public class ThirdLoginBean implements Comparable<ThirdLoginBean> {
	private String loginType;
	private Integer order;

	public String getLoginType() {
		return loginType;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}

	public Integer getOrder() {
		return order;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	@Override
	public int compareTo(ThirdLoginBean another) {
		return order.compareTo(another.order);
	}
}
