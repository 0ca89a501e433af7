package com.tortetec.app.support.widget.gadget.loading;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import librarys.support.callback.OnCompleteListener;

/** 盖在页面上的遮罩：加载中转圈，出错时显示提示（点击重试），open() 后移开 */
public class DoorView extends FrameLayout {
	private final ProgressBar progress;
	private final TextView notify;
	private boolean open;
	private OnClickNotifyListener listener;

	public interface OnClickNotifyListener {
		void clickNotify();
	}

	public DoorView(Context context) {
		this(context, null);
	}

	public DoorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.WHITE);
		setClickable(true);
		progress = new ProgressBar(context);
		addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		notify = new TextView(context);
		notify.setVisibility(GONE);
		notify.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				notify.setVisibility(GONE);
				progress.setVisibility(VISIBLE);
				if (listener != null) {
					listener.clickNotify();
				}
			}
		});
		addView(notify, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	public boolean isOpen() {
		return open;
	}

	public void open() {
		open(null);
	}

	public void open(OnCompleteListener onComplete) {
		open = true;
		setVisibility(GONE);
		if (onComplete != null) {
			onComplete.obeyed();
		}
	}

	public void showNotify(int stringId) {
		progress.setVisibility(GONE);
		notify.setText(stringId);
		notify.setVisibility(VISIBLE);
	}

	public void setOnClickNotifyListener(OnClickNotifyListener listener) {
		this.listener = listener;
	}
}
