/*
 * Builds a notice popup entirely in code. A vertical root holds one card, horizontally centred,
 * whose width is a fraction of screen[0]. From top to bottom, the card holds: a title row with the
 * close image pushed to the right, the game name, a row with the game icon, scrollable content and
 * a gift icon, a reward-time line, two buttons, and a "not show today" check box with its label.
 * Every size, margin and padding comes from width and marginBase, both set at the start of init.
 * The class sets only fixed labels and drawables; callers fill in the name, content and icon image
 * and attach click handling through the getters. setRewardTime prefixes a resource string to the
 * given time.
 */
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
	/**
	 * Base for the card's paddings and margins. It equals width in portrait and is 4/5 of
	 * screen[1] in landscape, so spacing follows the smaller side in both orientations.
	 */
	private int marginBase;

	public NoticesContainer(Context context) {
		super(context);
		init();
	}

	public NoticesContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * The card is created and added first, and each child then goes into it in display order.
	 * Changing the order of the addView calls moves the parts on screen.
	 */
	private void init() {
		setOrientation(LinearLayout.VERTICAL);
		/**
		 * LinearLayout为下载容器，及里面的所有控件容器
		 */
		LinearLayout mLinearLayout = new LinearLayout(getContext());
		int[] screen = Screen.getAvailableScreen(getContext());
		if (Screen.isPortrait(getContext())) {
			// Multiplying before dividing keeps integer precision. In portrait with screen[0] =
			// 1080, width = marginBase = 864. In landscape with 1920 by 1080, width is 1280 and
			// marginBase is 864.
			width = screen[0] * 4 / 5;
			marginBase = width;
		} else {
			width = screen[0] * 2 / 3;
			marginBase = screen[1] * 4 / 5;
		}
		mLinearLayout.setOrientation(LinearLayout.VERTICAL);
		LayoutParams params = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
		mLinearLayout.setGravity(Gravity.CENTER);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		mLinearLayout.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(getContext(), "epd_rectangle_corners_blue_and_white_bg"));
		// 864 / 30 gives 28 px of padding on every side.
		mLinearLayout.setPadding(marginBase / 30, marginBase / 30,marginBase / 30, marginBase / 30);
		addView(mLinearLayout, params);

		/**
		 * TITLE Layout
		 */
		LinearLayout titleLayout = new LinearLayout(getContext());
		// The title row's height is width / 12, so 72 px when width is 864.
		LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT,width / 12);
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		mLinearLayout.addView(titleLayout, titleParams);

		View view = new View(getContext());
		// A zero-width spacer with weight 1 takes all free space in the row, which pushes backIV
		// to the right edge.
		LayoutParams spacerParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
		titleLayout.addView(view, spacerParams);

		backIV = new ImageView(getContext());
		// Square close button of width / 13, which is 66 px at a width of 864.
		LayoutParams backParams = new LayoutParams(width / 13, width / 13);
		backIV.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(getContext(), "epd_notices_close_btn_selector"));
		titleLayout.addView(backIV, backParams);

		gameName = new TextView(getContext());
		LayoutParams gameNameParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		gameNameParams.setMargins(0, marginBase / 100, 0, 0);
		gameName.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(getContext(),"epd_text_393939")));
		gameName.getPaint().setFakeBoldText(true);
		gameName.setGravity(Gravity.CENTER_HORIZONTAL);
		// The card's CENTER gravity centres this wrap-content name inside the card.
		mLinearLayout.addView(gameName, gameNameParams);

		LinearLayout mGameContentLayout = new LinearLayout(getContext());
		// The row's height of width / 5 matches the icon and gift sizes, so both icons fill the
		// row's height (172 px at 864).
		LayoutParams gameContentLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,width / 5);
		gameContentLayoutParams.setMargins(0, marginBase / 60, 0, 0);
		mGameContentLayout.setOrientation(LinearLayout.HORIZONTAL);
		mLinearLayout.addView(mGameContentLayout, gameContentLayoutParams);

		gameIcon = new ImageView(getContext());
		LayoutParams gameIconParams = new LayoutParams(width / 5, width / 5);
		gameIconParams.gravity = Gravity.CENTER_VERTICAL;
		// Outer margin marginBase / 35, inner marginBase / 40; the gift icon mirrors these on its
		// own side.
		gameIconParams.setMargins(marginBase / 35, 0, marginBase / 40, 0);
		mGameContentLayout.addView(gameIcon, gameIconParams);

		ScrollView centScrollView = new ScrollView(getContext());
		// Zero width with weight 1 fills the space between the two icons. The fixed height makes
		// long content scroll inside the row instead of growing the card.
		LayoutParams scrollParams = new LayoutParams(0, width / 5, 1);
		scrollParams.gravity = Gravity.CENTER_VERTICAL;
		centScrollView.setHorizontalScrollBarEnabled(false);
		centScrollView.setVerticalScrollBarEnabled(false);
		mGameContentLayout.addView(centScrollView, scrollParams);

		gameContent = new TextView(getContext());
		LayoutParams gameContentParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		gameContent.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(getContext(),"epd_text_393939")));
		centScrollView.addView(gameContent, gameContentParams);

		giftIcon = new ImageView(getContext());
		LayoutParams giftIconParams = new LayoutParams(width / 5, width / 5);
		giftIconParams.gravity = Gravity.CENTER_VERTICAL;
		giftIconParams.setMargins(marginBase / 40, 0, marginBase / 35, 0);
		giftIcon.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(getContext(), "epd_notices_gift_btn_selector"));
		mGameContentLayout.addView(giftIcon, giftIconParams);

		rewardTime = new TextView(getContext());
		LayoutParams rewardTimeParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		rewardTimeParams.setMargins(0, marginBase / 60, 0, 0);
		rewardTime.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(getContext(),"epd_text_393939")));
		rewardTime.setGravity(Gravity.CENTER_HORIZONTAL);
		mLinearLayout.addView(rewardTime, rewardTimeParams);

		LinearLayout mButtonLayout = new LinearLayout(getContext());
		LayoutParams buttonLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		buttonLayoutParams.setMargins(0, marginBase / 60, 0, 0);
		mButtonLayout.setOrientation(LinearLayout.HORIZONTAL);
		mLinearLayout.addView(mButtonLayout, buttonLayoutParams);

		changeTV = new TextView(getContext());
		LayoutParams changeParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		changeTV.setTextColor(Color.WHITE);
		changeTV.setText(EfunResourceUtil.findStringIdByName(getContext(),"epd_notice_change_one"));
		changeTV.setGravity(Gravity.CENTER);
		changeTV.setPadding(width / 30, width / 30, width / 30, width / 30);
		changeTV.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(getContext(), "epd_notices_btn_bg_selector"));
		mButtonLayout.addView(changeTV, changeParams);

		haveALookTV = new TextView(getContext());
		LayoutParams haveALookParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// Gap between the two buttons: 864 / 18 = 48 px.
		haveALookParams.setMargins(marginBase / 18, 0, 0, 0);
		haveALookTV.setTextColor(Color.WHITE);
		haveALookTV.setText(EfunResourceUtil.findStringIdByName(getContext(),"epd_notice_go_to_look"));
		haveALookTV.setGravity(Gravity.CENTER);
		haveALookTV.setPadding(width / 30, width / 30, width / 30, width / 30);
		haveALookTV.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(getContext(), "epd_notices_btn_bg_selector"));
		mButtonLayout.addView(haveALookTV, haveALookParams);

		LinearLayout mNotVisiLayout = new LinearLayout(getContext());
		LayoutParams notShowLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		notShowLayoutParams.setMargins(0, marginBase / 80, 0, marginBase / 80);
		mNotVisiLayout.setOrientation(LinearLayout.HORIZONTAL);
		mLinearLayout.addView(mNotVisiLayout, notShowLayoutParams);

		notShowTodayBox = new CheckBox(getContext());
		LayoutParams notShowTodayBoxParams = new LayoutParams(width / 13, width / 13);
		notShowTodayBoxParams.gravity = Gravity.CENTER_VERTICAL;
		notShowTodayBoxParams.setMargins(0, 0, marginBase / 20, 0);
		// A transparent button drawable hides the default check mark, so the background selector
		// alone shows the checked state.
		notShowTodayBox.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
		notShowTodayBox.setBackgroundResource(EfunResourceUtil.findDrawableIdByName(getContext(), "epd_notices_selected_btn_selector"));
		mNotVisiLayout.addView(notShowTodayBox, notShowTodayBoxParams);

		TextView notVisiTV = new TextView(getContext());
		LayoutParams notShowTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		notVisiTV.setTextColor(getResources().getColor(EfunResourceUtil.findColorIdByName(getContext(),"epd_text_393939")));
		notVisiTV.setText(EfunResourceUtil.findStringIdByName(getContext(),"epd_notice_text_not_show_today"));
		notShowTextParams.gravity = Gravity.CENTER_VERTICAL;
		mNotVisiLayout.addView(notVisiTV, notShowTextParams);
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
		// Plain string concatenation, so a null time appears as the text "null".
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
