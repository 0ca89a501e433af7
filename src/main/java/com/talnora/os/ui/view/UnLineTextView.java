package com.talnora.os.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

/** 带下划线的文字链接 */
public class UnLineTextView extends TextView {

	public UnLineTextView(Context context) {
		super(context);
		getPaint().setFlags(getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
	}
}
