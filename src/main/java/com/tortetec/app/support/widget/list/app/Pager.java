package com.tortetec.app.support.widget.list.app;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import librarys.support.callback.OnPagingListener;

/** 列表滑到底时取下一页（开启时，且上一页已完成） */
class Pager implements AbsListView.OnScrollListener {
	OnPagingListener listener;
	boolean enable;
	boolean paging;
	View footer;

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int first, int visible, int total) {
		// 只有底部加载条时（第一页还在由页面自己请求）不翻页
		int footers = view instanceof ListView ? ((ListView) view).getFooterViewsCount() : 0;
		if (enable && !paging && listener != null && total > footers && first + visible >= total) {
			paging = true;
			if (footer != null) {
				footer.setVisibility(View.VISIBLE);
			}
			listener.onPaging();
		}
	}

	void complete() {
		paging = false;
		if (footer != null) {
			footer.setVisibility(View.GONE);
		}
	}
}
