/*
 * Hosts a web view in a dialog as its full-width content and passes loadUrl straight to it; the
 * type bound lets one object act as both the view and the URL loader.
 */
package com.jalbenex.seaplus.base.sdk.impl;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalbenex.seaplus.base.sdk.IMolWebView;

public class MolWebViewDialog<T extends View & IMolWebView> extends MolDialog implements IMolWebView {
	private T mMolWebView;
	
	public MolWebViewDialog(Context pContext, T pMolWebView) {
		super(pContext);
		
		mMolWebView = pMolWebView;
		mMolWebView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		
		setContentView(mMolWebView);
	}

	@Override
	public void loadUrl(String pUrl) {
		mMolWebView.loadUrl(pUrl);
	}
}
