package com.talnora.os.ui.view;

import android.content.Context;

import com.talnora.os.ui.view.base.BaseButtonView;
import com.talnora.os.ui.view.base.BaseInputView;

/** 游客账号绑定页：账号、密码、确认密码、邮箱和绑定按钮 */
public class BindMacView extends EfunFormView {
	private BaseInputView inputs;
	private BaseButtonView bindBtn;

	public BindMacView(Context context) {
		super(context);
		inputs = addInputs(new String[] { "hint_account", "hint_password", "hint_confirn_password",
				"hint_email_address" }, new boolean[] { false, true, true, false }, "efun_ui_input_4_bg");
		bindBtn = addButton("button_bind_mac_btn", false);
	}

	public BaseInputView getInputs() {
		return inputs;
	}

	public BaseButtonView getBindBtn() {
		return bindBtn;
	}

	@Override
	public String getTitleName() {
		return "title_account_bind";
	}
}
