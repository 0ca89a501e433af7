package com.tortetec.app.support.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tortetec.app.support.widget.list.app.base.BasePlatformAdater;
import com.tortetec.app.support.widget.list.app.base.OnItemClickCallback;

/** 放在 ScrollView 里的资讯列表：按适配器一次排出所有行 */
public class SummaryList extends LinearLayout {
	private BasePlatformAdater adapter;
	private OnItemClickCallback callback;

	public SummaryList(Context context) {
		this(context, null);
	}

	public SummaryList(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setAdaper(BasePlatformAdater adapter) {
		this.adapter = adapter;
		refresh();
	}

	/** 按适配器的数据重排各行 */
	public void refresh() {
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			final View row = adapter.getView(i, null, this);
			row.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (callback != null) {
						callback.onItemClick(adapter, row, position);
					}
				}
			});
			addView(row);
		}
	}

	public void setOnItemClickListener(OnItemClickCallback callback) {
		this.callback = callback;
	}

	public View getViewByPosition(int position) {
		return getChildAt(position);
	}
}
