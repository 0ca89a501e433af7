/*
 * Builds the account-binding screen: a scroll view holding a four-field input form, followed by a
 * bind button, both added to the inherited linearLayout. Sizes are derived from the inherited
 * mHeight and the ratio tables in Constant.ViewSize, selected by index. Both constructors run
 * init, which calls getInputLayout before adding anything; the title bar comes from the
 * getTitleView override. Callers reach the created widgets through the getters to attach
 * behaviour.
 */
package com.talnora.os.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.talnora.os.constant.Constant;
import com.talnora.os.ui.view.base.BaseButtonView;
import com.talnora.os.ui.view.base.BaseFrameLayout;
import com.talnora.os.ui.view.base.BaseInputView;
import com.talnora.os.ui.view.base.BaseTitleView;

public class BindVKView extends BaseFrameLayout {
	private  BaseInputView mInputLayoutView; 
	private  BaseButtonView mBindVKBtn;
	private RelativeLayout.LayoutParams layoutParams;
	public BindVKView(Context context) {
		super(context);
		init();
	}
	
	public BindVKView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private void init(){
	    // Row height as a fraction of mHeight; for example, mHeight 1000 with a ratio of 0.08
	    // gives 80 px, so the landscape form below is 640 px wide.
	    int mItemHeight = (int) ((mHeight) * Constant.ViewSize.INPUT_ITEM_HEIGHT[index]);
		
		mInputLayoutView = getInputLayout();
		
		// Portrait stretches the form across the screen; landscape gives it a fixed width of eight
		// row heights, centred horizontally.
		if (isPortrait) {
			//若为竖屏 宽度全屏 
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);          		  
			params.topMargin = marginSize*3;
			params.setMargins(marginSize/3, 0, marginSize/3, 0);
        } else {
			params = new LinearLayout.LayoutParams(mItemHeight*8, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(marginSize/3, 0, marginSize/3, 0);
			params.gravity = Gravity.CENTER_HORIZONTAL;
        }
		
		// The form sits inside a ScrollView so its four fields stay reachable when the screen
		// leaves too little height for all of them.
		ScrollView sv = new ScrollView(mContext);
		sv.setFillViewport(true);	//使fill_parent对scrollView生效
		linearLayout.addView(sv, params);
		
		//添加输入框
		sv.addView(mInputLayoutView);
		
		//绑定vk按钮
		mBindVKBtn = new BaseButtonView(mContext);
		// Content and background are given by resource name, and both are set before
		// invalidateView is called.
		mBindVKBtn.setContentName("button_bind_vk_btn");
		mBindVKBtn.setBackgroundResource(createDrawable("efun_ui_mobile_btn_selecter"));
		mBindVKBtn.invalidateView();
		
		//按钮高度
        mItemHeight = (int) ((mHeight) * Constant.ViewSize.INPUT_ITEM_HEIGHT[index]);
		
		if (isPortrait) {
			//若为竖屏 宽度全屏
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mItemHeight);
        } else {
        	//若为横屏 则水平居中
			params = new LinearLayout.LayoutParams(mItemHeight*8, mItemHeight);
			params.gravity = Gravity.CENTER_HORIZONTAL;
        }
		
		// Uses the same width rules as the form; the top margin of half a marginSize separates the
		// button from the scroll view above it.
		params.setMargins(marginSize/3, marginSize/2, marginSize/3, 0);
		linearLayout.addView(mBindVKBtn, params);

	}
	
	
	private BaseInputView getInputLayout(){
      // The four fields match the arrays below by position: account, password, confirmation
      // password and email. The IME actions give Next on the first three and Done on the last, and
      // only the second and third fields are masked.
      return new BaseInputView(mContext) {
			
			@Override
			public int[] setInputImeOptions() {
				 return new int[] {EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_NEXT,
						 EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE};
			}
			
			@Override
			public String[] setInputHints() {
				return new String[] { "hint_account",
							"hint_password","hint_confirn_password",
							"hint_email_address" };
			}
			
			@Override
			public boolean[] passwordTypes() {
				return new boolean[] { false, true,true , false, };
			}
			
			@Override
			public int inputNums() {
				return INPUT_NUM_4;
			}
			
			@Override
			public String inputBackground() {
				return "efun_ui_input_4_bg";
			}
		};
		
	}
	

	@Override
	public BaseTitleView getTitleView() {
		// The title name is TITLE_NAME_HEIGHT of mHeight tall, and its width is that height times
		// TITLE_LOGIN_WIDTH. The back and set buttons are squares of their own height ratios, and
		// hasSetButton reports a set button.
		return new BaseTitleView(mContext) {
			
			// Scratch values shared by the three size methods; each method overwrites both before
			// returning, so the order of calls does not matter.
			int width = 0;
			int height=0;
			@Override
			public String titleName() {
				return "button_bind_mac_btn";
			}
			
			@Override
			public int[] getTitleSize() {
				height=(int)(mHeight * Constant.ViewSize.TITLE_NAME_HEIGHT[index]);
				width=(int)(height * Constant.ViewSize.TITLE_LOGIN_WIDTH[index]);
				return new int[] { width, height };
			}
			
			@Override
			public int[] getBackSize() {
				height=(int)(mHeight * Constant.ViewSize.TITLE_BACK_HEIGHT[index]);
				width=height;
				return new int[] { width, height };
			}
			
			@Override
			public int[] getSetSize() {
				height=(int)(mHeight * Constant.ViewSize.TITLE_SET_HEIGHT[index]);
				width=height;
				return new int[] { width, height };
			}
			
			@Override
			public boolean hasSetButton() {
				return true;
			}
		};
	}
	
	public BaseButtonView getfinishBingAccountBtn() {
		return backViewBtn;
	}
	
	public BaseButtonView getBindVKBtn() {
		return mBindVKBtn;
	}
	
	public BaseInputView getInputLayoutView() {
		return mInputLayoutView;
	}

	/**
	 * Returns the same instance as getInputLayoutView.
	 */
	public BaseInputView getmInputLayoutView() {
		return mInputLayoutView;
	}


	@Override
	public boolean isKeepTabTitleWidth() {
		return false;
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
	public String getTitleName() {
		return "title_account_bind";
	}
	
}
