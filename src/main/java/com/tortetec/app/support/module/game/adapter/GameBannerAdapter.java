package com.tortetec.app.support.module.game.adapter;

import android.content.Context;

import com.tortetec.app.support.widget.list.app.base.ImagePagerAdapter;

import java.util.ArrayList;

/** 游戏详情页的截图 */
public class GameBannerAdapter extends ImagePagerAdapter<String> {

	public GameBannerAdapter(Context context) {
		super(context);
	}

	public void refresh(ArrayList<String> urls) {
		refreshItems(urls);
	}

	@Override
	protected String url(String item) {
		return item;
	}
}
