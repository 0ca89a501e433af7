package com.talnora.os.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnora.os.control.Controls;
import com.talnora.os.ui.view.EfunLoginView;

/** 账号登录页（LOGIN）：请求 1 {账号, 密码}；也可进入注册、找回密码、修改密码页，开关打开时进入手机登录页 */
public class LoginFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final EfunLoginView view = new EfunLoginView(getActivity());
		view.getBackButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBack();
			}
		});
		view.getLoginBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String[] values = view.getInputs().getContentValues();
				if (TextUtils.isEmpty(values[0])) {
					toast("toast_empty_account");
				} else if (TextUtils.isEmpty(values[1])) {
					toast("toast_empty_password");
				} else {
					request(1, values, null);
				}
			}
		});
		view.getRegisterBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				page().addFragment(new RegisterFragment(), "REGISTER");
			}
		});
		link(view, "button_retrieve_pwd_btn", 9);
		link(view, "button_reset_pwd_btn", 8);
		if (Controls.instance().isShowPhoneLoginFromServer() == 1) {
			link(view, "phoneLogin", 21);
		}
		return view;
	}
}
