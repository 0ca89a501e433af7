package com.tortetec.app.support.widget.list.app.base;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talnora.core.tools.EfunResourceUtil;

import java.util.ArrayList;

/** 图片翻页（资讯 banner、游戏截图）：每页一张网络图片 */
public abstract class ImagePagerAdapter<T> extends PagerAdapter {
	private Context context;
	private DisplayImageOptions options;
	private ArrayList<T> items = new ArrayList<T>();

	public ImagePagerAdapter(Context context) {
		this.context = context;
		int bg = EfunResourceUtil.findDrawableIdByName(context, "epd_game_bg");
		options = new DisplayImageOptions.Builder().showImageForEmptyUri(bg).showImageOnFail(bg).showImageOnLoading(bg)
				.cacheInMemory(true).cacheOnDisk(true).build();
	}

	protected void refreshItems(ArrayList<T> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	protected abstract String url(T item);

	protected String title(T item) {
		return null;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		image.setContentDescription(title(items.get(position)));
		ImageLoader.getInstance().displayImage(url(items.get(position)), image, options);
		container.addView(image);
		return image;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
