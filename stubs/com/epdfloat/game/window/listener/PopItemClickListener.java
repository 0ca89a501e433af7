package com.epdfloat.game.window.listener;

import com.epdfloat.game.window.bean.FloatItemBean;

/** Stand-in for the floating-window library's menu listener (com.epdfloat, outside code). */
public interface PopItemClickListener {
	void itemClicked(FloatItemBean item);
}
