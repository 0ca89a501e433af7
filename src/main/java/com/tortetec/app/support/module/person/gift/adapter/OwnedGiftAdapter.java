/*
 * Turns claimed GiftOwned items into rows showing the game, gift name, serial, an optional secret
 * code and the claim date. Tapping or long-pressing the serial or the secret copies it to the
 * clipboard. The list grows only through appendGifts. Rows are inflated once and reused through a
 * ViewHolder, so getView sets every field and listener again on each bind. copy records a tracking
 * event, writes the text to the clipboard and shows a confirmation toast.
 */
package com.tortetec.app.support.module.person.gift.adapter;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priraren.plat.PlatformManager;
import com.talnora.core.tools.EfunResourceUtil;

import java.util.ArrayList;

import librarys.entity.person.GiftOwned;
import librarys.utils.Screen;
import librarys.utils.TimeFormat;
import librarys.utils.ToastUtils;
import librarys.utils.TrackingUtils;

public class OwnedGiftAdapter extends BaseAdapter {

	private ArrayList<GiftOwned> gifts = null;

	private Context context;

	private boolean isPortrait;

	public OwnedGiftAdapter(Context context) {
		this.context = context;
		gifts = new ArrayList<GiftOwned>();
		isPortrait = Screen.isPortrait(context);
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
		return position;
	}

	/**
	 * addAll copies references to the given items; notifyDataSetChanged then makes the list redraw
	 * with the new rows.
	 */
	public void appendGifts(ArrayList<GiftOwned> gifts) {
		this.gifts.addAll(gifts);

		notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Inflates only when there is no view to reuse; a reused row gets its holder back from the
		// tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context)
			            .inflate(EfunResourceUtil.findLayoutIdByName(context, "epd_gift_owned_item"), null);
			holder.giftName = (TextView) convertView.findViewById(EfunResourceUtil.findViewIdByName(context, "gift_name"));
			holder.gameName = (TextView) convertView.findViewById(EfunResourceUtil.findViewIdByName(context, "game_name"));
			holder.giftCode = (TextView) convertView.findViewById(EfunResourceUtil.findViewIdByName(context, "gift_code"));
			holder.giftSecret = (TextView) convertView.findViewById(EfunResourceUtil.findViewIdByName(context,
			            "gift_secret"));
			holder.gotGiftTime = (TextView) convertView.findViewById(EfunResourceUtil.findViewIdByName(context, "time"));
			holder.codeLayout = (LinearLayout) convertView
			            .findViewById(EfunResourceUtil.findViewIdByName(context, "code_layout"));
			holder.secretLayout = (LinearLayout) convertView.findViewById(EfunResourceUtil.findViewIdByName(context,
			            "secret_layout"));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final GiftOwned gift = gifts.get(position);
		holder.gameName.setText(gift.getGameName());
		holder.giftName.setText(gift.getGoodsName());

		// Captured as final so this row's listeners copy this row's serial; they are replaced on
		// each bind, so a reused row never copies an earlier item's code.
		final String code = gift.getSerial();
		holder.giftCode.setText(code);
		holder.giftCode.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				OwnedGiftAdapter.this.copy(code);
			}
		});
		holder.giftCode.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				OwnedGiftAdapter.this.copy(code);
				// Returning true consumes the long press, so no ordinary click follows it and copy
				// runs only once.
				return true;
			}
		});

		final String secret = gift.getSecretCode();
		// TextUtils.isEmpty is true for both null and "", and either one hides the secret row.
		if (TextUtils.isEmpty(secret)) {
			if (isPortrait) {
				holder.secretLayout.setVisibility(View.GONE);
			} else {
				holder.secretLayout.setVisibility(View.GONE);
			}

		} else {
			// Made visible explicitly because a reused row may have been hidden for an item with
			// no secret.
			holder.secretLayout.setVisibility(View.VISIBLE);
			holder.giftSecret.setText(secret);
			holder.giftSecret.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					OwnedGiftAdapter.this.copy(secret);
				}
			});
			holder.giftSecret.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					OwnedGiftAdapter.this.copy(secret);
					return true;
				}
			});
		}

		// Formats the reward time as a date; if formatting throws, the raw number is shown
		// instead, and finally sets the text either way.
		String gotTime = "" + gift.getRewardTime();
		try {
			gotTime = TimeFormat.long2Date(gift.getRewardTime(), "yyyy-MM-dd");
		} catch (Exception e) {
			gotTime = "" + gift.getRewardTime();
		} finally {
			holder.gotGiftTime.setText(gotTime);
		}
		return convertView;
	}

	public static class ViewHolder {

		private TextView gameName;

		private TextView giftName;

		private TextView giftCode;

		private TextView giftSecret;

		private TextView gotGiftTime;

		private LinearLayout codeLayout;

		private LinearLayout secretLayout;

	}

	private void copy(String content) {
		// The game code for tracking comes from the PlatformManager member, not from the copied
		// gift.
		TrackingUtils.track("礼包中心", "序列号复制", PlatformManager.getInstance().getMember().getGameCode());
		// 得到剪贴板管理器
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setText(content);
		ToastUtils.toast(context, EfunResourceUtil.findStringByName(context, "epd_copy_successfully"));

	}
}
