package com.talnora.os.ui.view;

import android.content.Context;

import com.talnora.os.ui.view.base.BaseButtonView;
import com.talnora.os.ui.view.base.BaseInputView;

/** 账号登录页：账号、密码，登录按钮和注册入口 */
public class EfunLoginView extends EfunFormView {
	private BaseInputView inputs;
	private BaseButtonView loginBtn;
	private BaseButtonView registerBtn;

	public EfunLoginView(Context context) {
		super(context);
		inputs = addInputs(new String[] { "hint_account", "hint_password" },
				new boolean[] { false, true }, "efun_ui_input_2_bg");
		loginBtn = addButton("button_login_btn", false);
		registerBtn = addButton("button_register_btn", true);
	}

	public BaseInputView getInputs() {
		return inputs;
	}

	public BaseButtonView getLoginBtn() {
		return loginBtn;
	}

	public BaseButtonView getRegisterBtn() {
		return registerBtn;
	}

	@Override
	public String getTitleName() {
		return "title_account_login";
	}
}
