/*
 * Shows a list of choices as a dialog of logo images, one per string, and reports the row the user
 * picks. The constructor wires a ListView to the inner adapter, which turns each string into a
 * logo URL and an ImageView. A click closes the dialog, then the caller's listener runs with the
 * same arguments.
 */
package com.jalbenex.seaplus.base.sdk.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jalbenex.seaplus.tool.imageloader.CashCardlogo;
import com.jalbenex.seaplus.tool.utils.UiUtils;

import java.util.List;

public class MolSelectorDialog extends MolNewDialog {
	public MolSelectorDialog(Context pContext, List<String> pSelectList, final AdapterView.OnItemClickListener pOnItemClickListener) {
		super(pContext);
        
		ListView listView = new ListView(pContext);
		listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        
        MySelectorAdapter adapter = new MySelectorAdapter();
        // The adapter keeps the caller's list reference, not a copy; a null list gives an empty
        // dialog because getCount returns 0.
        adapter.mSelectorList = pSelectList;

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(0xFFF04823);
        
        setContentView(listView);
        listView.setAdapter(adapter);
        listView.setDivider(gradientDrawable);
        // With footer dividers on and an empty footer view added, a divider is also drawn under
        // the last logo.
        listView.setFooterDividersEnabled(true);
        
        View view = new View(pContext);
        listView.addFooterView(view, null, true);
        
        // 1 dp is converted to pixels, so the divider keeps the same physical thickness on any
        // screen density.
        listView.setDividerHeight((int) UiUtils.convertDpiToPixel(getContext(), 1));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
				// Dismissing first closes the dialog even when the caller passed no listener.
				dismiss();
				
				if (pOnItemClickListener != null) {
					pOnItemClickListener.onItemClick(adapterView, itemView, position, id);
				}
			}
		});
	}
	
	private class MySelectorAdapter extends BaseAdapter {
		private List<String> mSelectorList;
		
		@Override
		public int getCount() {
			return mSelectorList != null ? mSelectorList.size() : 0;
		}

		@Override
		public String getItem(int position) {
			return mSelectorList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Only this adapter creates rows, all of them ImageViews, so a recycled convertView
			// can be cast directly.
			ImageView imageView = (ImageView) convertView;
			
			if (imageView == null) {
				imageView = new ImageView(getContext());
				imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
			}

			// For an item "abc" the URL is UNIFIED_URL + "/images/logo/new/abc.png", and the
			// bitmap CashCardlogo.getLogo returns is shown.
			imageView.setImageBitmap(CashCardlogo.getLogo(com.jalbenex.seaplus.webview.sdk.api.IApiList.UNIFIED_URL + "/images/logo/new/" + getItem(position) + ".png"));
			
			return imageView;
		}
	}
}
