package com.priraren.plat.module.reponse;

import java.io.Serializable;

/** 区号：显示文字、区号、手机号码的正则 */
public class AreaCodeSelectDataResponseModule implements Serializable {
	private String text;
	private String value;
	private String pattern;

	public String getText() {
		return text;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getPattern() {
		return pattern;
	}
}
