package com.epdfloat.game.window;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.epdfloat.game.window.bean.FloatItemBean;
import com.epdfloat.game.window.listener.PopItemClickListener;

import java.util.ArrayList;

/**
 * Stand-in for the floating-window library (com.epdfloat, outside code): a button "float" over the game Activity
 * that opens a pop-up menu of the items it is given and reports the clicked one.
 */
public class FloatingWindowManager {
	private static FloatingWindowManager instance;
	private ArrayList<FloatItemBean> items = new ArrayList<FloatItemBean>();
	private float iconPScale = 1f;
	private float iconLScale = 1f;
	private Button button;
	private Dialog menu;

	public static synchronized FloatingWindowManager getInstance() {
		if (instance == null) {
			instance = new FloatingWindowManager();
		}
		return instance;
	}

	public void setFloatItems(ArrayList<FloatItemBean> items) {
		this.items = items;
	}

	public void setIconPScale(float scale) {
		iconPScale = scale;
	}

	public void setIconLScale(float scale) {
		iconLScale = scale;
	}

	public void initFloatingView(final Activity activity, int x, int y, final PopItemClickListener listener) {
		windowManagerFinish();
		boolean portrait = activity.getResources().getConfiguration().orientation != 2;
		int size = (int) (48 * activity.getResources().getDisplayMetrics().density * (portrait ? iconPScale : iconLScale));
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size);
		lp.gravity = Gravity.TOP | (x > 0 ? Gravity.RIGHT : Gravity.LEFT);
		lp.topMargin = y;
		button = new Button(activity);
		button.setText("float");
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showMenu(activity, listener);
			}
		});
		((ViewGroup) activity.getWindow().getDecorView()).addView(button, lp);
	}

	private void showMenu(Activity activity, final PopItemClickListener listener) {
		LinearLayout list = new LinearLayout(activity);
		list.setOrientation(LinearLayout.VERTICAL);
		menu = new Dialog(activity);
		for (final FloatItemBean item : items) {
			TextView row = new TextView(activity);
			row.setText(item.getItemName());
			row.setPadding(40, 30, 40, 30);
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					menu.dismiss();
					listener.itemClicked(item);
				}
			});
			list.addView(row);
		}
		menu.setContentView(list);
		menu.show();
	}

	/** hide the button */
	public void windowManagerStop() {
		if (menu != null && menu.isShowing()) {
			menu.dismiss();
		}
		if (button != null) {
			button.setVisibility(View.GONE);
		}
	}

	/** show the button again */
	public void windowManagerRestart(Context context) {
		if (button != null) {
			button.setVisibility(View.VISIBLE);
		}
	}

	/** remove the button */
	public void windowManagerFinish() {
		windowManagerStop();
		if (button != null && button.getParent() != null) {
			((ViewGroup) button.getParent()).removeView(button);
		}
		button = null;
	}
}
