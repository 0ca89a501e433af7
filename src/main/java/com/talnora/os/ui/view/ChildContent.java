package com.talnora.os.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

/** 放 Fragment 的容器，id 由创建者给出 */
public class ChildContent extends FrameLayout {

	public ChildContent(Context context, int id) {
		super(context);
		setId(id);
	}

	public int getLayoutId() {
		return getId();
	}
}
