package com.tortetec.app.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** 礼包所属游戏的图标 */
public class GiftGameIconContainer extends FrameLayout {
	private final ImageView icon;

	public GiftGameIconContainer(Context context) {
		this(context, null);
	}

	public GiftGameIconContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		icon = new ImageView(context);
		icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(icon, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public ImageView getIconView() {
		return icon;
	}
}
