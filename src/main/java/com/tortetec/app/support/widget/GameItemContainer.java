/*
 * Builds one promoted-game item: a square icon plus an inflated text block with a title,
 * description, download view and download count. On tablets the item is stacked vertically with
 * the icon centred; on phones it keeps LinearLayout's default horizontal orientation. Icon size,
 * text-block height and the description's line limit are all chosen in init from device type and
 * orientation. Callers fill in the texts through setTexts and reach the icon and download view
 * through getters.
 */
package com.tortetec.app.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunStringUtil;

import librarys.utils.Screen;

/**
 * ClassName: GameItemContainer<br>
 * Function: 推广游戏item容器类<br>
 */
public class GameItemContainer extends LinearLayout {

	/**
	 * icon
	 */
	private ImageView iconView;
	/**
	 * 标题
	 */
	private TextView titleView;
	/**
	 * 详情
	 */
	private TextView descriptView;
	/**
	 * 下载按钮
	 */
	private TextView downloadView;

	/**
	 * Download-count label; setTexts shows it only for a non-blank count and hides it otherwise.
	 */
	private TextView countView;

	/**
	 * constructor
	 * 
	 * @param context
	 */
	public GameItemContainer(Context context) {
		super(context);
		init();
	}

	public GameItemContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Worked values: a phone in portrait with a shorter side of 1080 gets a 270 px icon, a 270 /
	 * 0.9 = 300 px text block and 2 description lines. A landscape tablet with a shorter side of
	 * 1600 gets a 457 px icon, a (int) 228.5 = 228 px text block and 3 lines.
	 */
	private void init() {
		float iconEach;
		float detailEach;
		int line;
		if (Screen.isTablet(getContext())) {
			// Only tablets switch to vertical.
			setOrientation(VERTICAL);
			if (Screen.isPortrait(getContext())) {
				iconEach = 4f;
				detailEach = 1.35f;
			} else {
				iconEach = 3.5f;
				detailEach = 2f;
			}
			line = 3;
		} else {
			if (Screen.isPortrait(getContext())) {
				iconEach = 4f;
				detailEach = 0.9f;
				line = 2;
			} else {
				iconEach = 3.5f;
				detailEach = 0.8f;
				line = 4;
			}
		}
		int screen[] = Screen.getAvailableScreen(getContext());
		int iconSize = (int) (Math.min(screen[0], screen[1]) / iconEach);
		iconView = new ImageView(getContext());
		LayoutParams params = new LayoutParams(iconSize, iconSize);
		if (Screen.isTablet(getContext())) {
			// Horizontal centring only takes effect on tablets, where the parent is vertical.
			params.gravity = Gravity.CENTER_HORIZONTAL;
		}
		addView(iconView, params);
		LinearLayout detailLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(EfunResourceUtil.findLayoutIdByName(getContext(), "epd_game_item_texts"), null);
		// The text-block height is derived from the icon size. On phones, detailEach below 1 makes
		// the text block taller than the icon.
		LayoutParams detailParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (iconSize / detailEach));
		addView(detailLayout, detailParams);
		titleView = (TextView) detailLayout.findViewById(EfunResourceUtil.findViewIdByName(getContext(), "title"));
		descriptView = (TextView) detailLayout.findViewById(EfunResourceUtil.findViewIdByName(getContext(), "content"));
		downloadView = (TextView) detailLayout.findViewById(EfunResourceUtil.findViewIdByName(getContext(), "download"));
		countView = (TextView) detailLayout.findViewById(EfunResourceUtil.findViewIdByName(getContext(), "count"));
		descriptView.setMaxLines(line);
	}

	/**
	 * 获取图片
	 * 
	 * @return
	 */
	public ImageView getIconView() {
		return iconView;
	}

	/**
	 * 获取下载按钮
	 * 
	 * @return
	 */
	public TextView getDownloadView() {
		return downloadView;
	}

	/**
	 * 设置文字
	 * @param title title
	 * @param description 详情
	 * @param count 总下载数
	 */
	public void setTexts(String title, String description,String count) {
		titleView.setText(title);
		descriptView.setText(description);
		// count must be non-null, since trim() runs before the check. The blank check uses the
		// trimmed value, but the untrimmed count is what goes between the before and after
		// strings.
		if(!EfunStringUtil.isEmpty(count.trim())){
			countView.setVisibility(View.VISIBLE);
			count = EfunResourceUtil.findStringByName(getContext(), "epd_game_down_count_des_before")+count+EfunResourceUtil.findStringByName(getContext(), "epd_game_down_count_des_after");
			countView.setText(count);
		}else{
			countView.setVisibility(View.GONE);
		}
	}

}
