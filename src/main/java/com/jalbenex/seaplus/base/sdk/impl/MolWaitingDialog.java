/*
 * Shows a waiting message over a horizontal progress bar inside a dialog. The bar starts
 * indeterminate. Callers set a maximum with setMaxWaitingTime and report elapsed values with
 * updateWaitingTime, whose first call switches the bar to a determinate fill. initView builds the
 * layout during construction, so mProgressBar is set before either method can be called.
 */
package com.jalbenex.seaplus.base.sdk.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalbenex.seaplus.base.sdk.IMolWaitingDialog;
import com.jalbenex.seaplus.tool.utils.UiUtils;

public class MolWaitingDialog extends MolDialog implements IMolWaitingDialog {
	private ProgressBar mProgressBar;

	public MolWaitingDialog(Context pContext) {
		super(pContext);

		setContentView(initView(pContext));
	}

	private View initView(Context pContext) {
		// 5 dp converted to pixels for the current density, used as padding on all four sides.
		int padding = (int) UiUtils.applyDimension(pContext, TypedValue.COMPLEX_UNIT_DIP, 5);
		TextView textView = new TextView(pContext);
		mProgressBar = new ProgressBar(pContext, null, android.R.attr.progressBarStyleHorizontal);
		LinearLayout linearLayout = new LinearLayout(pContext);
		
		RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		linearLayout.setLayoutParams(relativeLayoutParams);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setPadding(padding, padding, padding, padding);
		
		LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		textView.setLayoutParams(linearLayoutParams);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
		textView.setTextColor(Color.BLACK);
		textView.setText(Resources.getString(7));
		
		linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mProgressBar.setLayoutParams(linearLayoutParams);
		// Stays indeterminate until the first updateWaitingTime, so the bar animates while no time
		// has been reported.
		mProgressBar.setIndeterminate(true);

		linearLayout.addView(textView);
		linearLayout.addView(mProgressBar);

		return linearLayout;
	}

	@Override
	public void setMaxWaitingTime(int pMaxWaitingTime) {
		mProgressBar.setMax(pMaxWaitingTime);
	}

	@Override
	public void updateWaitingTime(int pWaitingTime) {
		// Switches only while the bar is still indeterminate; with a max of 60 and a value of 15,
		// the bar is a quarter filled.
		if (mProgressBar.isIndeterminate()) {
			mProgressBar.setIndeterminate(false);
		}

		mProgressBar.setProgress(pWaitingTime);
	}
}
