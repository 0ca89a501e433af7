package com.tortetec.app.support.widget.list.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import librarys.support.callback.OnPagingListener;

/** 分页列表：滑到底时回调 OnPagingListener，底部显示加载中 */
public class PagingListView extends ListView {
	private final Pager pager = new Pager();

	public PagingListView(Context context) {
		this(context, null);
	}

	public PagingListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		FrameLayout footer = new FrameLayout(context);
		pager.footer = new ProgressBar(context);
		footer.addView(pager.footer);
		addFooterView(footer, null, false);
		pager.complete();
		setOnScrollListener(pager);
	}

	public void setOnPagingListener(OnPagingListener listener) {
		pager.listener = listener;
	}

	public void setEnable(boolean enable) {
		pager.enable = enable;
	}

	public void completePaging() {
		pager.complete();
	}
}
