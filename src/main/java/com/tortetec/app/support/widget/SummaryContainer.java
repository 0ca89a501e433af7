package com.tortetec.app.support.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tortetec.app.support.widget.list.SummaryList;

import librarys.utils.Screen;

/** 资讯页：上面 banner 翻页，下面资讯列表 */
public class SummaryContainer extends LinearLayout {
	private ViewPager viewPager;
	private SummaryList summaryList;
	private int viewPagerHeight;

	public SummaryContainer(Context context) {
		this(context, null);
	}

	public SummaryContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		int[] screen = Screen.getAvailableScreen(context);
		viewPagerHeight = Math.min(screen[0], screen[1]) / 2;
		viewPager = new ViewPager(context);
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, viewPagerHeight));
		summaryList = new SummaryList(context);
		addView(summaryList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public ViewPager getViewPager() {
		return viewPager;
	}

	public SummaryList getSummaryList() {
		return summaryList;
	}

	public int getViewPagerHeight() {
		return viewPagerHeight;
	}
}
