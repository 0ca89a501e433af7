package com.epdfloat.game.window.bean;

import java.io.Serializable;

/** Stand-in for the floating-window library's menu item (com.epdfloat, outside code), filled from the float-control reply. */
public class FloatItemBean implements Serializable {
	private String itemType;
	private String itemName;

	public String getItemType() {
		return itemType;
	}

	public String getItemName() {
		return itemName;
	}
}
