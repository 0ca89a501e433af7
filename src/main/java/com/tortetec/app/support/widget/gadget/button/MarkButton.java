package com.tortetec.app.support.widget.gadget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** 角标：一段文字（如“已领取”），字号为 markTextSize 的 2 倍 sp，高为给定尺寸 */
public class MarkButton extends TextView {

	public MarkButton(Context context) {
		this(context, null);
	}

	public MarkButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void setMarkTextSize(int size) {
		setTextSize(TypedValue.COMPLEX_UNIT_SP, size * 2);
	}

	/** 文字 textId，左右留白 padding dp，高度 heightDimenId */
	public void setMarks(int textId, int padding, int heightDimenId) {
		setText(textId);
		int pad = (int) (padding * getResources().getDisplayMetrics().density);
		setPadding(pad, 0, pad, 0);
		setHeight(getResources().getDimensionPixelSize(heightDimenId));
	}
}
