package com.talnora.os.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.talnora.os.constant.Constant;
import com.talnora.os.ui.view.base.BaseButtonView;
import com.talnora.os.ui.view.base.BaseFrameLayout;
import com.talnora.os.ui.view.base.BaseInputView;

/** 带标题、返回按钮、输入框和按钮的页面（登录、注册、绑定） */
public abstract class EfunFormView extends BaseFrameLayout {

	public EfunFormView(Context context) {
		super(context);
	}

	protected int itemHeight() {
		return (int) (mHeight * Constant.ViewSize.INPUT_ITEM_HEIGHT[index]);
	}

	private LinearLayout.LayoutParams rowParams(int height) {
		LinearLayout.LayoutParams p = isPortrait ? new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
				: new LinearLayout.LayoutParams(itemHeight() * 8, height);
		p.gravity = Gravity.CENTER_HORIZONTAL;
		p.setMargins(marginSize / 3, marginSize / 2, marginSize / 3, 0);
		return p;
	}

	/** 一行内容，宽度随屏幕方向 */
	protected void addRow(View view, int height) {
		linearLayout.addView(view, rowParams(height));
	}

	/** 一组输入框：hints 为字符串名，passwords 标出密码框 */
	protected BaseInputView createInputs(final String[] hints, final boolean[] passwords, final String background) {
		return new BaseInputView(mContext) {
			@Override
			public int inputNums() {
				return hints.length;
			}

			@Override
			public boolean[] passwordTypes() {
				return passwords;
			}

			@Override
			public String inputBackground() {
				return background;
			}

			@Override
			public String[] setInputHints() {
				return hints;
			}

			@Override
			public int[] setInputImeOptions() {
				return new int[hints.length];
			}
		};
	}

	public BaseInputView addInputs(String[] hints, boolean[] passwords, String background) {
		BaseInputView view = createInputs(hints, passwords, background);
		addRow(view, itemHeight() * hints.length);
		return view;
	}

	public BaseButtonView addButton(String name, boolean link) {
		BaseButtonView button = new BaseButtonView(mContext);
		button.setContentName(name);
		if (link) {
			button.setTextSize("efun");
			button.setOtherBtn(true);
		} else {
			button.setBackgroundResource(createDrawable("efun_ui_mobile_btn_selecter"));
		}
		button.invalidateView();
		addRow(button, itemHeight());
		return button;
	}

	public BaseButtonView getBackButton() {
		return backViewBtn;
	}

	@Override
	protected boolean getLayoutContent() {
		return true;
	}

	@Override
	protected boolean getBackBtn() {
		return true;
	}

	@Override
	public boolean isKeepTabTitleWidth() {
		return false;
	}
}
