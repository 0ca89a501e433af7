package com.talnora.os.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnora.os.constant.PermissionConstant;
import com.talnora.os.control.Controls;
import com.talnora.os.ui.view.BindVKView;
import com.talnora.os.ui.view.EfunFormView;
import com.talnora.os.ui.view.base.BaseInputView;

/**
 * 按请求类型搭出的表单页：8 修改密码 {账号, 旧密码, 新密码}、9 邮箱找回密码 {账号, 邮箱}、
 * 21 手机登录 {国家码, 手机号, 密码}、22 手机注册 {国家码, 手机号, 短信验证码, 密码}、24 短信找回密码 {国家码, 手机号, 短信验证码}、
 * 25 手机账号改密码 {国家码-手机号, 旧密码, 新密码}、11/14/13/16 把 Facebook/Google/Twitter/VK 账号绑定到新账号
 * （先存下 {账号, 密码, 确认密码, 邮箱}，第三方登录后由 PageContainer 带上第三方 id 发请求）
 */
public class FormFragment extends BaseFragment implements View.OnClickListener {
	private static final String CC = "hint_countryCode", PHONE = "hint_phoneNumber", CODE = "hint_verificationCode";
	private static final String[] ACCOUNT = { "hint_account", "hint_password", "hint_confirn_password", "hint_email_address" };
	private int type;
	private String[] hints;
	private BaseInputView inputs;

	public static FormFragment create(int type) {
		FormFragment fragment = new FormFragment();
		Bundle args = new Bundle();
		args.putInt("type", type);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		type = getArguments().getInt("type");
		if (type == 16) {
			BindVKView vk = new BindVKView(getActivity());
			hints = ACCOUNT;
			inputs = vk.getInputLayoutView();
			vk.getBindVKBtn().setOnClickListener(this);
			vk.getfinishBingAccountBtn().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					goBack();
				}
			});
			return vk;
		}
		String title;
		String button;
		switch (type) {
		case 8:
			title = button = "button_reset_pwd_btn";
			hints = new String[] { "hint_account", "hint_old_password", "hint_new_password", "hint_confirm_new_password" };
			break;
		case 9:
			title = button = "button_retrieve_pwd_btn";
			hints = new String[] { "hint_account", "hint_email_address" };
			break;
		case 21:
			title = "phoneLogin";
			button = "button_login_btn";
			hints = new String[] { CC, PHONE, "hint_password" };
			break;
		case 22:
			title = "phoneRegister";
			button = "button_register_btn";
			hints = new String[] { CC, PHONE, CODE, "hint_password" };
			break;
		case 24:
			title = button = "btn_phone_retrieve_password";
			hints = new String[] { CC, PHONE, CODE };
			break;
		case 25:
			title = button = "btn_phone_reset_password";
			hints = new String[] { CC, PHONE, "hint_old_password", "hint_new_password" };
			break;
		default:
			title = "title_account_bind";
			button = type == 11 ? "button_bind_fb_btn" : type == 14 ? "button_bind_google_btn" : "button_bind_twitter_btn";
			hints = ACCOUNT;
		}
		EfunFormView view = form(title);
		boolean[] passwords = new boolean[hints.length];
		for (int i = 0; i < hints.length; i++) {
			passwords[i] = hints[i].endsWith("password");
		}
		inputs = view.addInputs(hints, passwords, hints.length > 2 ? "efun_ui_input_4_bg" : "efun_ui_input_2_bg");
		if (type == 22 || type == 24) {
			view.addButton("btn_getVerificationCode", true).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String[] values = inputs.getContentValues();
					if (filled(new String[] { values[0], values[1] })) {
						request(26, new String[] { values[0], values[1] }, null);
					}
				}
			});
		}
		view.addButton(button, false).setOnClickListener(this);
		if (type == 21) {
			link(view, "phoneRegister", 22);
			link(view, "btn_phone_retrieve_password", 24);
			link(view, "btn_phone_reset_password", 25);
		}
		return view;
	}

	/** 依次检查输入不为空，空的给出对应提示 */
	private boolean filled(String[] values) {
		for (int i = 0; i < values.length; i++) {
			if (TextUtils.isEmpty(values[i])) {
				toast(hints[i].replace("hint_", "toast_empty_").replace("_address", ""));
				return false;
			}
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		String[] values = inputs.getContentValues();
		if (hints == ACCOUNT) {
			if (checkAccountInputs(values)) {
				bind(values);
			}
		} else if (filled(values)) {
			if (type == 8 && !values[2].equals(values[3])) {
				toast("toast_frond_behind_password_different");
			} else if (type == 8) {
				request(8, new String[] { values[0], values[1], values[2] }, null);
			} else if (type == 25) {
				request(25, new String[] { values[0] + "-" + values[1], values[2], values[3] }, null);
			} else {
				request(type, values, null);
			}
		}
	}

	private void bind(String[] values) {
		if (type == 14) {
			Controls.instance().setGoogleVlues(values);
			startSignIn(PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_BIND_GOOGLE);
		} else if (type == 13) {
			Controls.instance().setTwvalues(values);
			startSignIn(PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_BIND_TWITTER);
		} else {
			Controls.instance().setValues(values);
			startSignIn(type == 11 ? PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_BIND_FB : PermissionConstant.REQUEST_PERMISSION_FUNCTION_EFUN_BIND_VK);
		}
	}
}
