package com.talnora.os.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnora.os.ui.view.EfunIndexView;

/** 首页（INDEX）：立即游戏（游客登录）、账号登录 */
public class IndexFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		EfunIndexView view = new EfunIndexView(getActivity());
		view.getPlayNow().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				request(2, null, null);
			}
		});
		view.getLoginBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				page().addFragment(new LoginFragment(), "LOGIN");
			}
		});
		return view;
	}
}
