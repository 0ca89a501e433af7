package com.tortetec.app.support.module.summary.adapter;

import android.content.Context;

import com.tortetec.app.support.widget.list.app.base.ImagePagerAdapter;

import java.util.ArrayList;

import librarys.entity.summary.Banner;

/** 资讯页顶部的 banner 图片 */
public class SummaryBannerAdapter extends ImagePagerAdapter<Banner> {

	public SummaryBannerAdapter(Context context) {
		super(context);
	}

	public void refresh(ArrayList<Banner> banners) {
		refreshItems(banners);
	}

	@Override
	protected String url(Banner item) {
		return item.getPic();
	}

	@Override
	protected String title(Banner item) {
		return item.getTitle();
	}
}
