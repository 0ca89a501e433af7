package com.tortetec.app.support.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;

import com.tortetec.app.support.FragmentContainerManager;

/** 平台页面之间的切换 */
public class Transfer {

	/** 换页时收起软键盘 */
	public static void replaceFragment(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
		}
	}

	/** 回到上一页 */
	public static void finishFragment(Activity activity) {
		((FragmentContainerManager) activity).getCurrentStackFragment().goBack();
	}

	public static void removeFragment(Activity activity, Fragment fragment) {
		((FragmentContainerManager) activity).getCurrentStackFragment().goBackRemove(fragment);
	}
}
