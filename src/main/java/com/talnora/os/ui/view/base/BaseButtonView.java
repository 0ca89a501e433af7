package com.talnora.os.ui.view.base;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunResourceUtil;

/**
 * 按钮：setImagetoNull 后 contentName 是图片（drawable）的名字，否则是文字（字符串 &lt;lang&gt;_&lt;name&gt;）；
 * 设置后调用 invalidateView 生效
 */
public class BaseButtonView extends TextView {
	private String contentName;
	private boolean isImage;
	private boolean smallText;
	private boolean otherBtn;
	private boolean googleIsRight;
	private String colorName;

	public BaseButtonView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		setSingleLine(true);
	}

	public void setContentName(String contentName) {
		this.contentName = contentName;
	}

	public void setImagetoNull(String flag) {
		isImage = flag != null;
	}

	public void setTextSize(String style) {
		smallText = style != null;
	}

	public void setOtherBtn(boolean otherBtn) {
		this.otherBtn = otherBtn;
	}

	public void setContentNameColor(String name) {
		colorName = name;
	}

	public void setGoogleIsRigth(boolean right) {
		googleIsRight = right;
	}

	public void invalidateView() {
		if (contentName != null) {
			// 按钮上的字：字符串 <lang>_<name>（图片按钮没有这个字符串时不显示字）
			setText(EfunResourceUtil.findStringByName(getContext(),
					EfunResConfiguration.getSDKLanguage(getContext()).toLowerCase() + "_" + contentName));
		}
		if (isImage) {
			if (contentName != null) {
				setBackgroundResource(EfunResourceUtil.findDrawableIdByName(getContext(), contentName));
				setContentDescription(contentName);
				setTextColor(Color.WHITE);
			}
		} else if (contentName != null) {
			float size = Math.min(getResources().getDisplayMetrics().widthPixels,
					getResources().getDisplayMetrics().heightPixels) / (smallText ? 28f : 22f);
			setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
			if (colorName != null) {
				setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(getContext(), "ui_" + colorName)));
			} else {
				setTextColor(otherBtn ? Color.GRAY : Color.WHITE);
			}
			if (googleIsRight) {
				setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
			}
		}
		invalidate();
	}

	public float getTextViewLength() {
		return getPaint().measureText(getText().toString());
	}
}
