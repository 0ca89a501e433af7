package com.tortetec.app.support.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;

import com.tortetec.app.support.FragmentContainerManager;
import com.tortetec.app.support.module.person.PersonFragment;

/** 平台页面之间的切换 */
public class Transfer {

	/** 换页时收起软键盘 */
	public static void hideSoftInput(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
		}
	}

	/** 回到上一页 */
	public static void finishFragment(Activity activity) {
		((FragmentContainerManager) activity).getCurrentStackFragment().goBack();
	}

	/** 回到个人中心（手机/邮箱验证页面不在返回栈里） */
	public static void backToPersonFragment(Activity activity) {
		((FragmentContainerManager) activity).addFragmentNotToBackStack2(new PersonFragment(), "u_info");
	}

	public static void removeFragment(Activity activity, Fragment fragment) {
		((FragmentContainerManager) activity).getCurrentStackFragment().goBackRemove(fragment);
	}
}
