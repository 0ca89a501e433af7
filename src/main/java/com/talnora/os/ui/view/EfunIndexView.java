/*
 * Builds the home screen shown before sign-in: a logo, a quick-play button, an account login
 * button, an "other login" divider and a horizontally scrolling row of third-party login buttons,
 * all added to the inherited mContainerLayout. init first calls initButtonViews, which creates the
 * buttons and fills map with the third-party views in the configured order. It then lays out the
 * fixed buttons and hands map to addThirdLogin to place the third-party row. Sizes come from
 * mHeight, mTextSize and marginSize, scaled by Constant.ViewSize ratios selected by index.
 */
package com.talnora.os.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunLocalUtil;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.os.bean.ThirdLoginBean;
import com.talnora.os.constant.Constant;
import com.talnora.os.control.Controls;
import com.talnora.os.control.EfunLoginUtil;
import com.talnora.os.ui.view.base.BaseButtonView;
import com.talnora.os.ui.view.base.BaseFrameLayout;
import com.talnora.os.ui.view.base.EfunTwitterButton;
import com.talnora.os.util.res.drawable.DashedLineView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * @Description 首页界面 可以点击进入游玩，切换到登录，注册页面
 * 
 */
public class EfunIndexView extends BaseFrameLayout {
	private BaseButtonView mLoginBtn;
	private BaseButtonView playnow;
	private BaseButtonView mFacebookBtn;
	private BaseButtonView mVKBtn;
	private EfunTwitterButton twitterLoginButton;
	private BaseButtonView googleBtn;
	/**
	 * Side length of each square third-party button; set in init before addThirdLogin reads it.
	 */
	private int loginItemHeight;
	/**
	 * Only assigned here, so the logo branch in init always runs.
	 */
	private boolean isShowPhone = true;

	/**
	 * Also the threshold: portrait phones with more map entries than this switch to a two-row
	 * layout.
	 */
	private static final int LINE_ITEM_TOTAL_SUM = 5; //每行Item个数
	private BaseButtonView otherBtn;
	private RelativeLayout.LayoutParams layoutParams;
	/**
	 * Third-party login views keyed by 1-based position in sorted order; a LinkedHashMap, so
	 * iteration follows insertion order. A key can hold null when Controls supplied no twitter
	 * button.
	 */
	private Map<Integer, Object> map;

	public EfunIndexView(Context context) {
		super(context);
		init();
	}

	public EfunIndexView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// Row height unit; the logo, play-now and login button sizes are multiples of it.
		int mItemHeight = (int) ((mHeight) * Constant.ViewSize.INPUT_ITEM_HEIGHT[index]);
		if (isShowPhone) {
			// 显示logo
			efunlogo = new BaseButtonView(mContext);
			efunlogo.setContentName("efun_ui_logo");
			efunlogo.setImagetoNull("efun");
			efunlogo.invalidateView();
			// The portrait logo spans the width at three row heights; landscape uses a fixed box
			// of 6 by 2.7 row heights, e.g. 480 by 216 px for an 80 px row.
			if (isPortrait) {
				params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
						mItemHeight * 3);
				params.setMargins(marginSize, (int) (marginSize * 0.3),
						marginSize, (int) (marginSize * 0.5));
			} else {
				params = new LinearLayout.LayoutParams(mItemHeight * 6,
						(int) (mItemHeight * 2.7));
				params.gravity = Gravity.CENTER_HORIZONTAL;
				params.setMargins(marginSize * 3, (int) (marginSize * 0.3),
						marginSize * 3, (int) (marginSize * 0.5));
			}
			mContainerLayout.addView(efunlogo, params);
		}

		// Must run before the buttons below are added, since it creates playnow, mLoginBtn and
		// every entry of map.
		initButtonViews();
		
		// 快捷登录 游玩按钮
		if (isPortrait) {
			// 若为竖屏 宽度全屏
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mItemHeight);
			params.setMargins(0, marginSize, 0, 0);
		} else {
			// 若为横屏 则水平居中
			params = new LinearLayout.LayoutParams(mItemHeight * 8, mItemHeight);
			params.gravity = Gravity.CENTER_HORIZONTAL;
		}

		mContainerLayout.addView(playnow, params);
		// 登录注册按钮
		if (isPortrait) {
			// 若为竖屏 宽度全屏
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mItemHeight);
			params.setMargins(0, marginSize, 0, marginSize);
		} else {
			// 若为横屏 则水平居中
			params = new LinearLayout.LayoutParams(mItemHeight * 8, mItemHeight);
			params.gravity = Gravity.CENTER_HORIZONTAL;
			params.setMargins(0, marginSize, 0, marginSize);
		}
		mContainerLayout.addView(mLoginBtn, params);

		// 其他登陆方式文字
		int otherHeightone = (int) (mHeight * Constant.ViewSize.OTHER_LOGIN_TITLE_HEIGHT[index]);

		// The divider row is a RelativeLayout 1.8 text sizes tall. The dashed line is pushed down
		// by 0.9 text sizes so it runs through the middle, and the "other login" label is centred
		// on top of it.
		RelativeLayout relativeLayout = new RelativeLayout(mContext);
		layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				(int) (mTextSize * 1.8));
		mContainerLayout.addView(relativeLayout, layoutParams);
		layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				(int) (mTextSize * 1.8));
		layoutParams.setMargins(0, (int) (mTextSize * 0.9), 0, 0);
		DashedLineView dashedLineView = new DashedLineView(mContext);
		relativeLayout.addView(dashedLineView, layoutParams);
		
		otherBtn = new BaseButtonView(mContext);
		otherBtn.setContentName("efun_other_login");
		otherBtn.setTextSize("efun");
		otherBtn.setOtherBtn(true);
		
		// The label colour is switched only when Controls asks for it.
		if (Controls.instance().getTextViewColor()) {
			otherBtn.setContentNameColor("threelogin");
		}
		
		otherBtn.setBackgroundResource(createDrawable("efun_ui_mobile_top_title"));
		otherBtn.invalidateView();
		
		// The label width is its measured text length plus two text sizes, with side margins of
		// two text sizes each.
		layoutParams = new RelativeLayout.LayoutParams((int) (otherBtn.getTextViewLength()+mTextSize*2), RelativeLayout.LayoutParams.MATCH_PARENT);
		layoutParams.leftMargin = (int) (mTextSize * 2);
		layoutParams.rightMargin = (int) (mTextSize * 2);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		relativeLayout.addView(otherBtn, layoutParams);
		
		// 三方登录布局
		LinearLayout third_login_Layout = new LinearLayout(mContext);
		// Must be set before addThirdLogin, which builds its item params from it.
		loginItemHeight = (int) (mHeight * Constant.ViewSize.THIRD_LOGIN_BUTTON_HEIGHT[index]);
		addThirdLogin(third_login_Layout, map);

		// The row lives in a HorizontalScrollView one button side tall, so buttons that do not fit
		// the width can be scrolled into view.
		params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, loginItemHeight);
		params.topMargin = (int) ((int) (mTextSize) * 0.3);
		HorizontalScrollView hsv = new HorizontalScrollView(mContext);
		mContainerLayout.addView(hsv, params);

		hsv.addView(third_login_Layout);
	}

	// 三方登录个数控制
	private void addThirdLogin(LinearLayout third_login_Layout,
								  Map<Integer, Object> map) {
		// When map is null or empty, nothing is added and the row stays empty.
		if (map != null && !map.isEmpty()) {
			third_login_Layout.setGravity(Gravity.CENTER_VERTICAL);
			third_login_Layout.setOrientation(LinearLayout.HORIZONTAL);
			// The recommended Google button gets wrap-content width and full height; every other
			// button is a square of loginItemHeight.
			LinearLayout.LayoutParams googleLoginItemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			// 每个等录item
			LinearLayout.LayoutParams loginItemParams = new LinearLayout.LayoutParams(loginItemHeight, loginItemHeight);
			// Phones get a wider left margin (half a marginSize) than other devices (a fifth).
			if (isPhone) {
				loginItemParams.setMargins(marginSize / 2, 0, marginSize / 10, 0);
			} else {
				loginItemParams.setMargins(marginSize / 5, 0, marginSize / 10, 0);
			}
			// The twitter button is an instance held by Controls, and an Android view can have
			// only one parent. It is therefore detached from any earlier layout before being added
			// here again, or addView would throw.
			if (Controls.instance().getTwitterLoginButton() != null && Controls.instance().getTwitterLoginButton().getParent() != null) {
				ViewGroup parent = (ViewGroup) Controls.instance().getTwitterLoginButton().getParent();
				parent.removeView(Controls.instance().getTwitterLoginButton());
			}
			//当时移动端时判断横竖屏设置
			if (isPhone && isPortrait) {//当为竖屏并且Item个数不超过5时只显示一行，否则分行显示（创建两个LinearLayout显示）
				// map.size() counts null entries too, so a null twitter entry still counts toward
				// the five-item threshold.
				if (map.size() <= LINE_ITEM_TOTAL_SUM) {//一行显示
					third_login_Layout.setOrientation(LinearLayout.HORIZONTAL);
					for (Map.Entry<Integer, Object> entity : map.entrySet()) {
						if (entity.getValue() != null) {
							if (Controls.instance().getShowGoogleRecommend()) {
								// Twitter views are recognised by type; among the rest, googleBtn
								// is matched by identity to give it the wrap-content params.
								if (entity.getValue() instanceof EfunTwitterButton) {
									third_login_Layout.addView((EfunTwitterButton) entity.getValue(), loginItemParams);
								} else {
									if (entity.getValue() == googleBtn) {
										third_login_Layout.addView((BaseButtonView) entity.getValue(), googleLoginItemParams);
									} else {
										third_login_Layout.addView((BaseButtonView) entity.getValue(), loginItemParams);
									}
								}
							} else {
								if (entity.getValue() instanceof EfunTwitterButton) {
									third_login_Layout.addView((EfunTwitterButton) entity.getValue(), loginItemParams);
								} else {
									third_login_Layout.addView((BaseButtonView) entity.getValue(), loginItemParams);
								}
							}
						}
					}
				} else {
				    //如果超过5个则设为竖向布局，调整为每行显示5个
					third_login_Layout.setOrientation(LinearLayout.VERTICAL);
					// With more than five entries, the first five non-null views go into
					// itemLineOne and the rest into itemLineTwo; for example, seven buttons split
					// five and two. Both rows use weight 1 inside the now vertical container.
					LinearLayout.LayoutParams itemLineParams	= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT, 1);
					LinearLayout itemLineOne = new LinearLayout(mContext);
					LinearLayout itemLineTwo = new LinearLayout(mContext);
					itemLineOne.setOrientation(LinearLayout.HORIZONTAL);
					itemLineTwo.setOrientation(LinearLayout.HORIZONTAL);
					int mItemSum = 0;
					for (Map.Entry<Integer, Object> entity : map.entrySet()) {
						if (entity.getValue() != null) {
							if (mItemSum < LINE_ITEM_TOTAL_SUM) {
								itemLineOne.addView((BaseButtonView) entity.getValue(), loginItemParams);
							} else {
								itemLineTwo.addView((BaseButtonView) entity.getValue(), loginItemParams);
							}
							mItemSum++;
						}
					}
					third_login_Layout.addView(itemLineOne, itemLineParams);
					itemLineParams.setMargins(0, marginSize / 2,
							0, marginSize / 10);
					third_login_Layout.addView(itemLineTwo, itemLineParams);
				}
			} else {
				// On landscape or non-phone devices, all entries go into one horizontal row and
				// rely on the scroll view for overflow. The same Google-recommend rule applies as
				// in the single-row case.
				for (Map.Entry<Integer, Object> entity : map.entrySet()) {
					if (entity.getValue() != null) {
						if (Controls.instance().getShowGoogleRecommend()) {
							if (entity.getValue() instanceof EfunTwitterButton) {
								third_login_Layout.addView((EfunTwitterButton) entity.getValue(), loginItemParams);
							} else {
								if ((BaseButtonView) entity.getValue() == googleBtn) {
									third_login_Layout.addView((BaseButtonView) entity.getValue(), googleLoginItemParams);
								} else {
									third_login_Layout.addView((BaseButtonView) entity.getValue(), loginItemParams);
								}
							}
						} else {
							if (entity.getValue() instanceof EfunTwitterButton) {
								third_login_Layout.addView((EfunTwitterButton) entity.getValue(), loginItemParams);
							} else {
								third_login_Layout.addView((BaseButtonView) entity.getValue(), loginItemParams);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * 初始化按钮
	 */
	private void initButtonViews() {
		// 首页几个按钮
		int width;
		int height;
		// 登录 游玩按钮
		height = (int) ((int) (mHeight * 0.85) * Constant.ViewSize.COMMON_BUTTON_HEIGHT[index]) / 2;
		width = (int) (height * Constant.ViewSize.COMMON_BUTTON_LOGIN_WIDTH[index]);

		mLoginBtn = new BaseButtonView(mContext);
		mLoginBtn.setContentName("button_account_login_btn");
		mLoginBtn.setBackgroundResource(createDrawable("efun_ui_mobile_btn_selecter"));
		mLoginBtn.invalidateView();

		// 快捷登录 游玩按钮
		playnow = new BaseButtonView(mContext);
		playnow.setContentName("button_mac");
		playnow.setBackgroundResource(createDrawable("efun_ui_mobile_btn_selecter"));
		playnow.invalidateView();

		height = height/1;
		
		map = new LinkedHashMap<>();
		int count = 0;
		version = EfunLocalUtil.getVersionName(mContext); // 获取apk版本号
		appPlatform = EfunResConfiguration.getAppPlatform(mContext); // 获取apk平台号
		// 未获取到登录配置时使用默认配置
		if (EfunLoginUtil.getInstance().getLoginBean(mContext) == null && TextUtils.isEmpty(EfunLoginUtil.getInstance().isValuation)) {
			EfunLoginUtil.getInstance().setDefaultLogin(mContext);
		}

		packageName = mContext.getPackageName(); // 应用包名
		// A provider is included only when its order value is non-null; sorting then uses
		// ThirdLoginBean's natural ordering to fix the button order.
		List<ThirdLoginBean> orderList = new ArrayList<ThirdLoginBean>();
		if (EfunLoginUtil.getInstance().fbOrder != null) {
			ThirdLoginBean thirdLoginBean = new ThirdLoginBean();
			thirdLoginBean.setLoginType("facebook");
			thirdLoginBean.setOrder(EfunLoginUtil.getInstance().fbOrder);
			orderList.add(thirdLoginBean);
		}
		
		if (EfunLoginUtil.getInstance().googleOrder != null) {
			ThirdLoginBean thirdLoginBean = new ThirdLoginBean();
			thirdLoginBean.setLoginType("google");
			thirdLoginBean.setOrder(EfunLoginUtil.getInstance().googleOrder);
			orderList.add(thirdLoginBean);
		}
		
		if (EfunLoginUtil.getInstance().twitterOrder != null) {
			ThirdLoginBean thirdLoginBean = new ThirdLoginBean();
			thirdLoginBean.setLoginType("twitter");
			thirdLoginBean.setOrder(EfunLoginUtil.getInstance().twitterOrder);
			orderList.add(thirdLoginBean);
		}
		
		if (EfunLoginUtil.getInstance().vkOrder != null) {
			ThirdLoginBean thirdLoginBean = new ThirdLoginBean();
			thirdLoginBean.setLoginType("vk");
			thirdLoginBean.setOrder(EfunLoginUtil.getInstance().vkOrder);
			orderList.add(thirdLoginBean);
		}
		
		Collections.sort(orderList);
		
		// count is incremented for each recognised type before its view is stored, so map keys run
		// 1, 2, 3 and so on in sorted order.
		for (ThirdLoginBean bean : orderList) {
			Log.d("jimmy", bean.getLoginType() + " : " + bean.getOrder());
			switch (bean.getLoginType()) {
			case "facebook":
				count++;
				// 按钮宽度
				width = (int) (height * Constant.ViewSize.THIRD_LOGIN_BUTTON_FACEBOOK_WIDTH[index]);
				mFacebookBtn = new BaseButtonView(mContext);
				mFacebookBtn.setImagetoNull("efun");
				mFacebookBtn.setContentName("efun_ui_fb_btn");
				mFacebookBtn.invalidateView();
				map.put(count, mFacebookBtn);
				break;
			case "google":
				count++;
				// 按钮宽度
				width = (int) (height * Constant.ViewSize.THIRD_LOGIN_BUTTON_FACEBOOK_WIDTH[index]);
				googleBtn = new BaseButtonView(mContext);
				//谷歌推荐按钮
				if (Controls.instance().getShowGoogleRecommend()) {
					googleBtn.setContentName("googlelogin");
					googleBtn.setGoogleIsRigth(true);
					googleBtn.setBackgroundResource(createDrawable("efun_ui_google_selecter"));
				} else {
					googleBtn.setImagetoNull("efun");
					googleBtn.setContentName("efun_ui_google_btn");
				}
				googleBtn.invalidateView();
				map.put(count, googleBtn);
				break;

			case "twitter":
				count++;
				// The twitter view is taken from Controls rather than created here. When Controls
				// has none, the field stays null on a fresh instance, and that null is still
				// stored under its key.
				if (Controls.instance().getTwitterLoginButton() != null) {
					twitterLoginButton = Controls.instance().getTwitterLoginButton();
				} else {
					Log.e("efun", "twitterLoginButton is null");
				}
				map.put(count,twitterLoginButton);
				break;

			case "vk":
				count++;
				// 按钮宽度
				width = (int) (height * Constant.ViewSize.THIRD_LOGIN_BUTTON_FACEBOOK_WIDTH[index]);
				mVKBtn = new BaseButtonView(mContext);
				mVKBtn.setImagetoNull("efun");
				mVKBtn.setContentName("efun_ui_mobile_vk_login_icon");
				mVKBtn.invalidateView();
				map.put(count, mVKBtn);
				break;
			// An unrecognised type is logged and skipped without taking a map key.
			default:
				Log.d("efun", "第三方登录类型传入有误");
				break;

			}
		}
		
		EfunLogUtil.logD("显示的第三方登录按钮个数： " +count+", googleOreder="+EfunLoginUtil.getInstance().googleOrder+" ,fbOrder="+EfunLoginUtil.getInstance().fbOrder
						+" ,twitterOrder="+EfunLoginUtil.getInstance().twitterOrder+" ,vkOrder="+EfunLoginUtil.getInstance().vkOrder);
	}

	public BaseButtonView getPlayNow() {
		return playnow;
	}

	public BaseButtonView getLoginBtn() {
		return mLoginBtn;
	}

	/**
	 * Each third-party getter returns null when that provider had no order value, since its button
	 * is then never created.
	 */
	public BaseButtonView getFacebookBtn() {
		return mFacebookBtn;
	}
	
	public BaseButtonView getGoogleBtn() {
		return googleBtn;
	}

	public EfunTwitterButton getTwitter() {
		return twitterLoginButton;
	}

	public BaseButtonView getVK() {
		return mVKBtn;
	}

	@Override
	protected boolean getLayoutContent() {
		return false;
	}

	@Override
	protected boolean getBackBtn() {
		return true;
	}

	@Override
	public boolean isKeepTabTitleWidth() {
		return true;
	}

	@Override
	public String getTitleName() {
		return "";
	}
}
