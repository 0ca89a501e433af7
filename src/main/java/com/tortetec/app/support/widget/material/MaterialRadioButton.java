package com.tortetec.app.support.widget.material;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/** 平台页面的单选按钮 */
public class MaterialRadioButton extends RadioButton {

	public MaterialRadioButton(Context context) {
		super(context);
	}

	public MaterialRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
