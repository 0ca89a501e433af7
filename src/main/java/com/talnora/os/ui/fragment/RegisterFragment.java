package com.talnora.os.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnora.os.control.Controls;
import com.talnora.os.control.SdkManager;
import com.talnora.os.ui.view.EfunRegisterView;

/**
 * 注册页（REGISTER）：请求 7 {账号, 密码, 确认密码, 邮箱}，图片验证码放在 Controls；
 * 服务器要求验证码（1022）时取回图片并显示，点图片换一张（请求 27）
 */
public class RegisterFragment extends BaseFragment implements SdkManager.RequestCallBack {
	private EfunRegisterView view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = new EfunRegisterView(getActivity());
		view.getBackButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBack();
			}
		});
		view.getVerCodeImage().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				request(27, null, RegisterFragment.this);
			}
		});
		view.getRegisterBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String[] values = view.getInputs().getContentValues();
				if (!checkAccountInputs(values)) {
					return;
				}
				String verCode = view.isVerCodeShown() ? view.getVerCode() : "";
				if (view.isVerCodeShown() && TextUtils.isEmpty(verCode)) {
					toast("toast_empty_verificationCode");
					return;
				}
				Controls.instance().setVerCode(verCode);
				Controls.instance().setRefresh(view.isVerCodeShown());
				request(7, values, RegisterFragment.this);
			}
		});
		return view;
	}

	@Override
	public void inValidate(boolean isValidate) {
		if (view != null && Controls.instance().getVerCodeBitmap() != null) {
			view.showVerCode(Controls.instance().getVerCodeBitmap());
		}
	}
}
