package com.talnora.os.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talnora.os.ui.view.base.BaseButtonView;
import com.talnora.os.ui.view.base.BaseInputView;

/** 注册页：账号、密码、确认密码、邮箱；服务器要求时显示图片验证码和它的输入框 */
public class EfunRegisterView extends EfunFormView {
	private BaseInputView inputs;
	private LinearLayout verCodeRow;
	private BaseInputView verCodeInput;
	private ImageView verCodeImage;
	private BaseButtonView registerBtn;

	public EfunRegisterView(Context context) {
		super(context);
		inputs = addInputs(new String[] { "hint_account", "hint_password", "hint_confirn_password",
				"hint_email_address" }, new boolean[] { false, true, true, false }, "efun_ui_input_4_bg");
		verCodeRow = new LinearLayout(context);
		addRow(verCodeRow, itemHeight());
		verCodeInput = createInputs(new String[] { "hint_verificationCode" }, new boolean[] { false },
				"efun_ui_input_2_bg");
		verCodeRow.addView(verCodeInput, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		verCodeImage = new ImageView(context);
		verCodeRow.addView(verCodeImage, new LinearLayout.LayoutParams(itemHeight() * 3, itemHeight()));
		verCodeRow.setVisibility(GONE);
		registerBtn = addButton("button_register_btn", false);
	}

	public void showVerCode(Bitmap bitmap) {
		verCodeImage.setImageBitmap(bitmap);
		verCodeRow.setVisibility(VISIBLE);
	}

	public boolean isVerCodeShown() {
		return verCodeRow.getVisibility() == VISIBLE;
	}

	public String getVerCode() {
		return verCodeInput.getContentValues()[0];
	}

	public BaseInputView getInputs() {
		return inputs;
	}

	public ImageView getVerCodeImage() {
		return verCodeImage;
	}

	public BaseButtonView getRegisterBtn() {
		return registerBtn;
	}

	@Override
	public String getTitleName() {
		return "title_register";
	}
}
