package com.talnora.os.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnora.os.ui.view.BindMacView;

/** 游客账号绑定页（BIND）：请求 10 {账号, 密码, 确认密码, 邮箱} */
public class BindAccountFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final BindMacView view = new BindMacView(getActivity());
		view.getBackButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBack();
			}
		});
		view.getBindBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String[] values = view.getInputs().getContentValues();
				if (checkAccountInputs(values)) {
					request(10, values, null);
				}
			}
		});
		return view;
	}
}
