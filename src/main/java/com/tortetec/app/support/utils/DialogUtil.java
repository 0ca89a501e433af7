package com.tortetec.app.support.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import librarys.entity.person.ItemInfo;

/** 选项对话框（显示后返回） */
public class DialogUtil {

	public interface OnDialogSelect {
		void onSelect(int position);
	}

	public interface OnMultiDialogSelect {
		void onSelect(ArrayList<String> keys);
	}

	/** 单选列表：textColorId 为文字颜色，selectedColorId 为选中项 selected 的背景（0 不用） */
	public static Dialog paramListDialog(String[] items, Activity activity, int textColorId, int selectedColorId, int selected,
			final OnDialogSelect listener) {
		LinearLayout list = new LinearLayout(activity);
		list.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < items.length; i++) {
			TextView row = row(activity, items[i]);
			if (textColorId != 0) {
				row.setTextColor(activity.getResources().getColor(textColorId));
			}
			if (i == selected && selectedColorId != 0) {
				row.setBackgroundColor(activity.getResources().getColor(selectedColorId));
			}
			final int position = i;
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onSelect(position);
				}
			});
			list.addView(row);
		}
		return show(activity, list);
	}

	/** 多选列表（checkedKeys 为已选的 key，可为 null），确定时交出选中的 key */
	public static Dialog paramListMultiCheckDialog(Activity activity, final ArrayList<ItemInfo> items, String[] checkedKeys,
			final OnMultiDialogSelect listener) {
		LinearLayout list = new LinearLayout(activity);
		list.setOrientation(LinearLayout.VERTICAL);
		List<String> checked = checkedKeys == null ? new ArrayList<String>() : Arrays.asList(checkedKeys);
		final CheckBox[] boxes = new CheckBox[items.size()];
		for (int i = 0; i < boxes.length; i++) {
			boxes[i] = new CheckBox(activity);
			boxes[i].setText(items.get(i).getValue());
			boxes[i].setChecked(checked.contains(items.get(i).getKey()));
			list.addView(boxes[i]);
		}
		TextView ok = row(activity, EfunResourceUtil.findStringByName(activity, "eee_text_queding"));
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ArrayList<String> keys = new ArrayList<String>();
				for (int i = 0; i < boxes.length; i++) {
					if (boxes[i].isChecked()) {
						keys.add(items.get(i).getKey());
					}
				}
				listener.onSelect(keys);
			}
		});
		list.addView(ok);
		return show(activity, list);
	}

	private static TextView row(Activity activity, String text) {
		TextView row = new TextView(activity);
		int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
		row.setPadding(pad, pad, pad, pad);
		row.setText(text);
		return row;
	}

	private static Dialog show(Activity activity, LinearLayout list) {
		Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ScrollView scroll = new ScrollView(activity);
		scroll.addView(list);
		dialog.setContentView(scroll);
		dialog.show();
		return dialog;
	}
}
