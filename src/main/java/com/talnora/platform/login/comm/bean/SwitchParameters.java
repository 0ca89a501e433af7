package com.talnora.platform.login.comm.bean;

/** 统一开关（unifiedControl）的结果：按类型名分开的各个开关 */
public class SwitchParameters {
	private String code;
	private String message;
	private SwitchLoginBean switchLoginBean;
	private SwitchNoticeBean switchNoticeBean;
	private SwitchPlugBean switchPlugBean;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public SwitchLoginBean getSwitchLoginBean() {
		return switchLoginBean;
	}

	public void setSwitchLoginBean(SwitchLoginBean switchLoginBean) {
		this.switchLoginBean = switchLoginBean;
	}

	public SwitchNoticeBean getSwitchNoticeBean() {
		return switchNoticeBean;
	}

	public void setSwitchNoticeBean(SwitchNoticeBean switchNoticeBean) {
		this.switchNoticeBean = switchNoticeBean;
	}

	public SwitchPlugBean getSwitchPlugBean() {
		return switchPlugBean;
	}

	public void setSwitchPlugBean(SwitchPlugBean switchPlugBean) {
		this.switchPlugBean = switchPlugBean;
	}
}
