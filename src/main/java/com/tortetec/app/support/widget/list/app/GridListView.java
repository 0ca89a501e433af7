package com.tortetec.app.support.widget.list.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import librarys.support.callback.OnPagingListener;

/** 分页表格：滑到底时回调 OnPagingListener */
public class GridListView extends GridView {
	private final Pager pager = new Pager();

	public GridListView(Context context) {
		this(context, null);
	}

	public GridListView(Context context, AttributeSet attrs) {
		super(context, attrs);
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
