package com.talnora.web.ads.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** 页面顶部的加载提示（转圈 + 文字），success/error 后隐藏 */
public class LoadToast {
	private final LinearLayout view;
	private final ProgressBar progress;
	private final TextView text;

	public LoadToast(Context context) {
		view = new LinearLayout(context);
		view.setGravity(Gravity.CENTER_VERTICAL);
		int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
		view.setPadding(pad, pad / 2, pad * 2, pad / 2);
		progress = new ProgressBar(context);
		view.addView(progress, new LinearLayout.LayoutParams(pad * 3, pad * 3));
		text = new TextView(context);
		text.setPadding(pad, 0, 0, 0);
		view.addView(text);
		view.setVisibility(View.GONE);
		((Activity) context).addContentView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
	}

	public LoadToast setText(String message) {
		text.setText(message);
		return this;
	}

	public LoadToast setBackgroundColor(int color) {
		view.setBackgroundColor(color);
		return this;
	}

	public LoadToast setProgressColor(int color) {
		progress.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
		text.setTextColor(color);
		return this;
	}

	public void show() {
		view.setVisibility(View.VISIBLE);
	}

	public void success() {
		view.setVisibility(View.GONE);
	}

	public void error() {
		view.setVisibility(View.GONE);
	}
}
