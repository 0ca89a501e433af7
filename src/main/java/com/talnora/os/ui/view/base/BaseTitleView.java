package com.talnora.os.ui.view.base;

import android.content.Context;
import android.widget.RelativeLayout;

/** 页面标题栏的描述：标题文字和各部分尺寸 */
public abstract class BaseTitleView extends RelativeLayout {

	public BaseTitleView(Context context) {
		super(context);
	}

	public abstract String titleName();

	public abstract int[] getTitleSize();

	public abstract int[] getBackSize();

	public abstract int[] getSetSize();

	public abstract boolean hasSetButton();
}
