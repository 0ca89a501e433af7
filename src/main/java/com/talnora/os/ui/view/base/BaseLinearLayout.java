package com.talnora.os.ui.view.base;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.os.constant.Constant;

/** 登录界面的基础布局：屏幕方向、面板尺寸、边距、字号，以及按名字取资源（字符串带语言前缀） */
public class BaseLinearLayout extends LinearLayout {
	protected Context mContext;
	protected int mWidth;
	protected int mHeight;
	protected boolean isPortrait;
	protected int index;
	protected int marginSize;
	protected int mLayoutMarginSize;
	protected float mTextSize;
	protected boolean isPhone;
	protected String version;
	protected String appPlatform;
	protected String packageName;

	public BaseLinearLayout(Context context) {
		super(context);
		init(context);
	}

	public BaseLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
		index = isPortrait ? 1 : 0;
		mWidth = (int) (dm.widthPixels * Constant.ViewSize.BASE_LAYOUT_WIDTH[index]);
		mHeight = (int) (dm.heightPixels * Constant.ViewSize.BASE_LAYOUT_HEIGHT[index]);
		marginSize = Math.min(mWidth, mHeight) / 20;
		mLayoutMarginSize = marginSize;
		mTextSize = Math.min(mWidth, mHeight) / 24f;
		isPhone = isPhone(context);
	}

	/** 屏幕对角线不超过 5 英寸为手机 */
	public boolean isPhone(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		double w = dm.widthPixels / dm.xdpi;
		double h = dm.heightPixels / dm.ydpi;
		return Math.sqrt(w * w + h * h) <= 5.0;
	}

	public int createDrawable(String name) {
		return EfunResourceUtil.findDrawableIdByName(mContext, name);
	}

	/** 当前语言的字符串 &lt;lang&gt;_&lt;name&gt; */
	public String createString(String name) {
		return EfunResourceUtil.findStringByName(mContext,
				EfunResConfiguration.getSDKLanguage(mContext).toLowerCase() + "_" + name);
	}

	public BaseTitleView getTitleView() {
		return null;
	}
}
