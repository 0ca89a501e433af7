package com.tortetec.app.support.widget.observable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** 把滚动位置和手势告诉 ObservableScrollViewCallbacks 的 ScrollView */
public class ObservableScrollView extends ScrollView {
	private ObservableScrollViewCallbacks callbacks;
	private int prevScrollY;
	private boolean firstScroll;
	private boolean dragging;
	private ScrollState state = ScrollState.STOP;

	public ObservableScrollView(Context context) {
		super(context);
	}

	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollViewCallbacks(ObservableScrollViewCallbacks callbacks) {
		this.callbacks = callbacks;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (callbacks != null) {
			callbacks.onScrollChanged(t, firstScroll, dragging);
			firstScroll = false;
			state = t > prevScrollY ? ScrollState.UP : t < prevScrollY ? ScrollState.DOWN : ScrollState.STOP;
			prevScrollY = t;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (callbacks != null) {
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				firstScroll = dragging = true;
				callbacks.onDownMotionEvent();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				firstScroll = dragging = false;
				callbacks.onUpOrCancelMotionEvent(state);
				break;
			default:
				break;
			}
		}
		return super.onTouchEvent(ev);
	}
}
