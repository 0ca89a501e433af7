package com.tortetec.app.support.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import librarys.utils.Screen;

/** 游戏详情页的截图翻页 */
public class GameBannerContainer extends LinearLayout {
	private ViewPager viewPager;
	private int viewPagerHeight;

	public GameBannerContainer(Context context) {
		this(context, null);
	}

	public GameBannerContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		int[] screen = Screen.getAvailableScreen(context);
		viewPagerHeight = Math.max(screen[0], screen[1]) / 3;
		viewPager = new ViewPager(context);
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, viewPagerHeight));
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	public int getViewPagerHeight() {
		return viewPagerHeight;
	}
}
