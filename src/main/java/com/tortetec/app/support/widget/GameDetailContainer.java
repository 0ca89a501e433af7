/*
 * Builds a horizontal row for a game detail page: a square icon sized from the screen, next to an
 * inflated block of text views. Both constructors run init, so every child view exists before
 * setInfos or any getter is called. setInfos fills the name, version and package size and loads
 * the icon image from a Game. The download, website and fan-page views are only handed out through
 * getters; this class sets no text or listeners on them.
 */
package com.tortetec.app.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import librarys.entity.game.Game;
import librarys.utils.Screen;

/**
 * ClassName: GameDetailContainer<br>
 * Function:  游戏详情页游戏详情容器<br>
 */
public class GameDetailContainer extends LinearLayout {

	/**
	 * icon
	 */
	private ImageView iconView;
	/**
	 * 名称
	 */
	private TextView gameNameView;
	/**
	 * 版本号
	 */
	private TextView gameVersionView;
	/**
	 * 包大小
	 */
	private TextView packageSizeView;
	/**
	 * 下载
	 */
	private TextView downloadView;
	/**
	 * 官网
	 */
	private TextView websiteView;
	/**
	 * 粉丝页
	 */
	private TextView fansPageView;

	/**
	 * constructor
	 * 
	 * @param context
	 */
	public GameDetailContainer(Context context) {
		super(context);
		init();
	}
	
	public GameDetailContainer(Context context, AttributeSet attrs) {
		super(context,attrs);
		init();
	}

	/**
	 * Picks a divisor by device type and orientation; a larger divisor gives a smaller icon. For
	 * example, a phone in portrait whose shorter side is 1080 px gets 1080 / 4 = 270 px, and a
	 * landscape tablet with a shorter side of 1600 gets 1600 / 8 = 200.
	 */
	private void init() {
		float iconEach;
		if (Screen.isTablet(getContext())) {
			if (Screen.isPortrait(getContext())) {
				iconEach = 7f;
			} else {
				iconEach = 8f;
			}
		} else {
			if (Screen.isPortrait(getContext())) {
				iconEach = 4f;
			} else {
				iconEach = 4.3f;
			}
		}
		int screen[] = Screen.getAvailableScreen(getContext());
		// Uses the shorter of the two screen values, so the icon size does not change when the
		// screen is rotated. The cast cuts off the fraction, so 1080 / 4.3 = 251.16 becomes 251.
		int iconSize = (int) (Math.min(screen[0], screen[1]) / iconEach);
		iconView = new ImageView(getContext());
		// This drawable stays in place until setInfos starts the remote image load.
		iconView.setImageResource(EfunResourceUtil.findDrawableIdByName(getContext(), "epd_game_bg"));
		LayoutParams params = new LayoutParams(iconSize, iconSize);
		addView(iconView, params);
		// Inflated with a null root, so the LayoutParams on the layout's own root are dropped, and
		// centerParams decides its size and margins.
		LinearLayout centerLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(EfunResourceUtil.findLayoutIdByName(getContext(), "epd_game_detail_others"), null);
		LayoutParams centerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		int margins = getResources().getDimensionPixelSize(EfunResourceUtil.getResourcesIdByName(getContext(), "dimen", "epd_size_10"));
		centerParams.setMargins(margins, margins, margins, margins);
		centerParams.gravity = Gravity.CENTER_VERTICAL;
		addView(centerLayout, centerParams);
		// The inflated layout must hold views with these ids; findViewById returns null for an
		// absent id, and setInfos would then throw on setText.
		gameNameView = (TextView) centerLayout.findViewById(EfunResourceUtil.findViewIdByName(getContext(), "name"));
		gameVersionView = (TextView) centerLayout.findViewById(EfunResourceUtil.findViewIdByName(getContext(), "version"));
		packageSizeView = (TextView) centerLayout.findViewById(EfunResourceUtil.findViewIdByName(getContext(), "size"));
		downloadView = (TextView) centerLayout.findViewById(EfunResourceUtil.findViewIdByName(getContext(), "download"));
		websiteView = (TextView) centerLayout.findViewById(EfunResourceUtil.findViewIdByName(getContext(), "website"));
		fansPageView = (TextView) centerLayout.findViewById(EfunResourceUtil.findViewIdByName(getContext(), "fans_page"));
	}
	
	/**
	 * 设置数据
	 * @param game
	 */
	public void setInfos(Game game) {
		// game must be non-null. The version and size labels come out as "<label> <value> ", with
		// a trailing space.
		gameNameView.setText(game.getGameName());
		gameVersionView.setText(EfunResourceUtil.findStringByName(this.getContext(), "epd_version")+" "+game.getVersion()+" ");
		packageSizeView.setText(EfunResourceUtil.findStringByName(this.getContext(), "epd_package_size") +" "+game.getPackageSize() +" ");
		// The same placeholder is used for an empty URI, while loading and on failure. The image
		// is cached on disk but not in memory.
		ImageLoader.getInstance().displayImage(game.getSmallpic(), iconView, new DisplayImageOptions.Builder()
		.showImageForEmptyUri(EfunResourceUtil.findDrawableIdByName(getContext(), "epd_game_bg"))
		.showImageOnFail(EfunResourceUtil.findDrawableIdByName(getContext(), "epd_game_bg"))
		.showImageOnLoading(EfunResourceUtil.findDrawableIdByName(getContext(), "epd_game_bg"))
		.cacheInMemory(false)
		.cacheOnDisk(true)
		.build());
	}

	public TextView getWebsiteView() {
		return websiteView;
	}

	public TextView getFansPageView() {
		return fansPageView;
	}

	public TextView getDownloadView() {
		return downloadView;
	}

}
