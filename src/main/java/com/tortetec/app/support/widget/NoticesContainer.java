package com.tortetec.app.support.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;

import librarys.utils.Screen;

/**
 * ClassName: NoticesContainer<br>
 * Function: 公告小图标点击后，出现的布局视图<br>
 */
public class NoticesContainer extends LinearLayout {

	/**
	 * 返回
	 */
	private ImageView backIV;
	/**
	 * 游戏图标
	 */
	private ImageView gameIcon;
	/**
	 * 礼物按钮
	 */
	private ImageView giftIcon;
	/**
	 * 游戏名称
	 */
	private TextView gameName;
	/**
	 * 游戏内容
	 */
	private TextView gameContent;
	/**
	 * 更换一组
	 */
	private TextView changeTV;
	/**
	 * 去看看
	 */
	private TextView haveALookTV;
	/**
	 * 截止时间
	 */
	private TextView rewardTime;
	/**
	 * 是否不在显示
	 */
	private CheckBox notShowTodayBox;

	/**
	 * width 计算下载框的宽高
	 */
	private int width;
	private int indeWidth;

	public NoticesContainer(Context context) {
		super(context);
		init();
	}

	public NoticesContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setOrientation(LinearLayout.VERTICAL);
		/**
		 * LinearLayout为下载容器，及里面的所有控件容器
		 */
		LinearLayout mLinearLayout = new LinearLayout(getContext());
		int[] screen = Screen.getAvailableScreen(getContext());
		if (Screen.isPortrait(getContext())) {
			width = screen[0] * 4 / 5;
			indeWidth = width;
		} else {
			width = screen[0] * 2 / 3;
			indeWidth = screen[1] * 4 / 5;
		}
		mLinearLayout.setOrientation(LinearLayout.VERTICAL);
		LayoutParams params = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
		mLinearLayout.setGravity(Gravity.CENTER);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		mLinearLayout.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(getContext(), "epd_rectangle_corners_blue_and_white_bg"));
		mLinearLayout.setPadding(indeWidth / 30, indeWidth / 30,indeWidth / 30, indeWidth / 30);
		addView(mLinearLayout, params);

		/**
		 * TITLE Layout
		 */
		LinearLayout titleLayout = new LinearLayout(getContext());
		LayoutParams params1 = new LayoutParams(LayoutParams.MATCH_PARENT,width / 12);
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		mLinearLayout.addView(titleLayout, params1);

		View view = new View(getContext());
		LayoutParams params2 = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
		titleLayout.addView(view, params2);

		backIV = new ImageView(getContext());
		LayoutParams params3 = new LayoutParams(width / 13, width / 13);
		backIV.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(getContext(), "epd_notices_close_btn_selector"));
		titleLayout.addView(backIV, params3);

		gameName = new TextView(getContext());
		LayoutParams params4 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		params4.setMargins(0, indeWidth / 100, 0, 0);
		gameName.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(getContext(),"epd_text_393939")));
		gameName.getPaint().setFakeBoldText(true);
		gameName.setGravity(Gravity.CENTER_HORIZONTAL);
		mLinearLayout.addView(gameName, params4);

		LinearLayout mGameContentLayout = new LinearLayout(getContext());
		LayoutParams params5 = new LayoutParams(LayoutParams.MATCH_PARENT,width / 5);
		params5.setMargins(0, indeWidth / 60, 0, 0);
		mGameContentLayout.setOrientation(LinearLayout.HORIZONTAL);
		mLinearLayout.addView(mGameContentLayout, params5);

		gameIcon = new ImageView(getContext());
		LayoutParams params6 = new LayoutParams(width / 5, width / 5);
		params6.gravity = Gravity.CENTER_VERTICAL;
		params6.setMargins(indeWidth / 35, 0, indeWidth / 40, 0);
		mGameContentLayout.addView(gameIcon, params6);

		ScrollView centScrollView = new ScrollView(getContext());
		LayoutParams params7 = new LayoutParams(0, width / 5, 1);
		params7.gravity = Gravity.CENTER_VERTICAL;
		centScrollView.setHorizontalScrollBarEnabled(false);
		centScrollView.setVerticalScrollBarEnabled(false);
		mGameContentLayout.addView(centScrollView, params7);

		gameContent = new TextView(getContext());
		LayoutParams params8 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		gameContent.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(getContext(),"epd_text_393939")));
		centScrollView.addView(gameContent, params8);

		giftIcon = new ImageView(getContext());
		LayoutParams params9 = new LayoutParams(width / 5, width / 5);
		params9.gravity = Gravity.CENTER_VERTICAL;
		params9.setMargins(indeWidth / 40, 0, indeWidth / 35, 0);
		giftIcon.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(getContext(), "epd_notices_gift_btn_selector"));
		mGameContentLayout.addView(giftIcon, params9);

		rewardTime = new TextView(getContext());
		LayoutParams params10 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		params10.setMargins(0, indeWidth / 60, 0, 0);
		rewardTime.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(getContext(),"epd_text_393939")));
		rewardTime.setGravity(Gravity.CENTER_HORIZONTAL);
		mLinearLayout.addView(rewardTime, params10);

		LinearLayout mButtonLayout = new LinearLayout(getContext());
		LayoutParams params11 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		params11.setMargins(0, indeWidth / 60, 0, 0);
		mButtonLayout.setOrientation(LinearLayout.HORIZONTAL);
		mLinearLayout.addView(mButtonLayout, params11);

		changeTV = new TextView(getContext());
		LayoutParams params12 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		changeTV.setTextColor(Color.WHITE);
		changeTV.setText(EfunResourceUtil.findStringIdByName(getContext(),"epd_notice_change_one"));
		changeTV.setGravity(Gravity.CENTER);
		changeTV.setPadding(width / 30, width / 30, width / 30, width / 30);
		changeTV.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(getContext(), "epd_notices_btn_bg_selector"));
		mButtonLayout.addView(changeTV, params12);

		haveALookTV = new TextView(getContext());
		LayoutParams params13 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		params13.setMargins(indeWidth / 18, 0, 0, 0);
		haveALookTV.setTextColor(Color.WHITE);
		haveALookTV.setText(EfunResourceUtil.findStringIdByName(getContext(),"epd_notice_go_to_look"));
		haveALookTV.setGravity(Gravity.CENTER);
		haveALookTV.setPadding(width / 30, width / 30, width / 30, width / 30);
		haveALookTV.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(getContext(), "epd_notices_btn_bg_selector"));
		mButtonLayout.addView(haveALookTV, params13);

		LinearLayout mNotVisiLayout = new LinearLayout(getContext());
		LayoutParams params14 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		params14.setMargins(0, indeWidth / 80, 0, indeWidth / 80);
		mNotVisiLayout.setOrientation(LinearLayout.HORIZONTAL);
		mLinearLayout.addView(mNotVisiLayout, params14);

		notShowTodayBox = new CheckBox(getContext());
		LayoutParams params15 = new LayoutParams(width / 13, width / 13);
		params15.gravity = Gravity.CENTER_VERTICAL;
		params15.setMargins(0, 0, indeWidth / 20, 0);
		notShowTodayBox.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
		notShowTodayBox.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(getContext(), "epd_notices_selected_btn_selector"));
		mNotVisiLayout.addView(notShowTodayBox, params15);

		TextView notVisiTV = new TextView(getContext());
		LayoutParams params16 = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		notVisiTV.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(getContext(),"epd_text_393939")));
		notVisiTV.setText(EfunResourceUtil.findStringIdByName(getContext(),"epd_notice_text_not_show_today"));
		params16.gravity = Gravity.CENTER_VERTICAL;
		mNotVisiLayout.addView(notVisiTV, params16);
	}

	public ImageView getBackIV() {
		return backIV;
	}

	public ImageView getGameIcon() {
		return gameIcon;
	}

	public ImageView getGiftIcon() {
		return giftIcon;
	}

	public TextView getGameName() {
		return gameName;
	}

	public TextView getGameContent() {
		return gameContent;
	}

	public void setRewardTime(String time) {
		rewardTime.setText(EfunResourceUtil.findStringByName(getContext(),"epd_notice_reviewed_stop") + time);
	}

	public TextView getChangeTV() {
		return changeTV;
	}

	public TextView getHaveALookTV() {
		return haveALookTV;
	}

	public CheckBox getNotShowTodayBox() {
		return notShowTodayBox;
	}

}
