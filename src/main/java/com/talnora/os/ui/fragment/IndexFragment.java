package com.talnora.os.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnora.os.constant.PermissionConstant;
import com.talnora.os.ui.view.EfunIndexView;

/** 首页（INDEX）：立即游戏（游客登录）、账号登录、Facebook/Google/Twitter/VK 登录 */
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
		signIn(view.getFacebookBtn(), PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_FB_LOGIN);
		signIn(view.getGoogleBtn(), PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_GOOGLE_LOGIN);
		signIn(view.getTwitter(), PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_TWITTER_LOGIN);
		signIn(view.getVK(), PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_VK);
		return view;
	}

	private void signIn(View button, final int function) {
		if (button != null) {
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startSignIn(function);
				}
			});
		}
	}
}
