/*
 * Turns claimable Gift items into rows and reports presses of a row's get button to its owner, by
 * position, through giftGetNowOnClick. Its own list grows only through appendGifts. refresh
 * redraws the rows after an item has been changed in place. getView inflates a portrait or
 * landscape row once per view and caches the row's children in a ViewHolder. Because rows are
 * reused, it then resets every field on each bind: the got mark, icon, names, remaining count,
 * description, rule, the button's listener and the end date.
 */
package com.tortetec.app.support.module.person.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.widget.GiftGameIconContainer;
import com.tortetec.app.support.widget.gadget.button.MarkButton;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import librarys.entity.person.Gift;
import librarys.utils.Screen;
import librarys.utils.TimeFormat;

public class GameGiftAdapter extends BaseAdapter {

	/**
	 * Filled by addAll, which copies Gift references, so changes made to the same objects
	 * elsewhere show up after refresh.
	 */
	private ArrayList<Gift> gifts = new ArrayList<Gift>();

	private Context context;

	/**
	 * The same drawable is shown for an empty URI, a failed load and while loading; images are
	 * cached in memory and on disk.
	 */
	private DisplayImageOptions options;

	/**
	 * The getUserHasGot value that means the player has already claimed this gift.
	 */
	public static final int USER_HAS_GOT = 1;

	/**
	 * Read once in the constructor to choose the portrait or landscape row layout.
	 */
	private boolean isPortrait;

	public interface giftGetNowOnClick {
		void onClickItem(int position);
	}

	private giftGetNowOnClick mGetNowOnClick;

	public GameGiftAdapter(Context context, giftGetNowOnClick mGetNowOnClick) {
		this.context = context;
		options = new DisplayImageOptions.Builder()
		            .showImageForEmptyUri(EfunResourceUtil.findDrawableIdByName(context, "epd_game_bg"))
		            .showImageOnFail(EfunResourceUtil.findDrawableIdByName(context, "epd_game_bg"))
		            .showImageOnLoading(EfunResourceUtil.findDrawableIdByName(context, "epd_game_bg"))
		            .cacheInMemory(true).cacheOnDisk(true).build();
		isPortrait = Screen.isPortrait(context);
		this.mGetNowOnClick = mGetNowOnClick;
	}

	public void appendGifts(ArrayList<Gift> gifts) {
		this.gifts.addAll(gifts);
		notifyDataSetChanged();
	}

	public void refresh() {
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return gifts.size();
	}

	@Override
	public Object getItem(int position) {
		return gifts.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the row position.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row is inflated only when no view is being reused; otherwise the holder is taken
		// from the tag, and every field below must be set again because the row still shows the
		// old item.
		if (convertView == null) {
			holder = new ViewHolder();
			if (isPortrait) {
				convertView = LayoutInflater.from(context).inflate(
				            EfunResourceUtil.findLayoutIdByName(context, "epd_gift_game_item"), null);
			} else {
				convertView = LayoutInflater.from(context).inflate(
				            EfunResourceUtil.findLayoutIdByName(context, "epd_gift_game_item_land"), null);
			}
			holder.giftName = (TextView) convertView.findViewById(EfunResourceUtil.findViewIdByName(context, "gift_name"));
			holder.markButton = (MarkButton) convertView
			            .findViewById(EfunResourceUtil.findViewIdByName(context, "mark_button"));
			holder.mGameGiftItemContainer = (GiftGameIconContainer) convertView.findViewById(EfunResourceUtil.findViewIdByName(context, "game_gift_item_container"));
			holder.giftDes = (TextView) convertView.findViewById(EfunResourceUtil.findViewIdByName(context, "gift_des"));
			holder.giftGotRule = (TextView) convertView.findViewById(EfunResourceUtil.findViewIdByName(context, "gift_got_rule"));
			holder.gotGift = (TextView) convertView.findViewById(EfunResourceUtil.findViewIdByName(context, "get"));
			holder.gameName = (TextView) convertView.findViewById(EfunResourceUtil.findViewIdByName(context, "game_name"));
			holder.giftCount = (TextView) convertView.findViewById(EfunResourceUtil.findViewIdByName(context, "gift_count"));
			holder.activityEndTime = (TextView) convertView.findViewById(EfunResourceUtil.findViewIdByName(context,
			            "activity_end_time"));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Gives the row itself an empty click handler, so only the get button reports a press.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}

		});
		Gift gift = gifts.get(position);
		// Both branches set visibility, because a reused row may still show the mark from another
		// gift.
		if (gift.getUserHasGot() == USER_HAS_GOT) {
			holder.markButton.setMarkTextSize(5);
			holder.markButton.setMarks(EfunResourceUtil.findStringIdByName(context, "epd_gift_has_got"), 5, EfunResourceUtil.getResourcesIdByName(context, "dimen", "epd_size_40"));
			holder.markButton.setVisibility(View.VISIBLE);
		} else {
			holder.markButton.setVisibility(View.GONE);
		}
		ImageLoader.getInstance().displayImage(gift.getIcon(), holder.mGameGiftItemContainer.getIconView(), options);
		holder.giftName.setText(gift.getGoodsName());
		holder.gameName.setText(gift.getGameName());
		// Shows the remaining count, total minus used; for example, total 100 and hasUse 30 shows
		// "70".
		holder.giftCount.setText(""+(gift.getTotal()-gift.getHasUse()));
		holder.giftDes.setText(gift.getAwardDesc());
		holder.giftGotRule.setText(gift.getAwardRule());
		// Set again on every bind so the callback gets this row's current position, not the
		// position the view was first inflated for.
		holder.gotGift.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mGetNowOnClick.onClickItem(position);
			}
		});
		// Cuts the end time down to its date part. If parsing throws, the raw string is kept, and
		// finally sets the text in either case.
		String endTime = gift.getActiveEndTime();
		try {
			endTime = TimeFormat.string2Date(gift.getActiveEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
		} catch (Exception e) {
			endTime = gift.getActiveEndTime();
		} finally {
			holder.activityEndTime.setText(endTime);
		}
		return convertView;
	}

	public static class ViewHolder {

		private TextView giftType;

		private TextView gameName;

		private TextView giftName;

		private TextView giftDes;

		private TextView giftGotRule;

		private TextView gotGift;

		private TextView activityEndTime;

		private GiftGameIconContainer mGameGiftItemContainer;

		private MarkButton markButton;

		private TextView giftCount;

	}
}
