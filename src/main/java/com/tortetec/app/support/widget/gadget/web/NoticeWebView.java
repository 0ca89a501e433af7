package com.tortetec.app.support.widget.gadget.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** 平台公告网页 */
public class NoticeWebView extends WebView {

	public NoticeWebView(Context context) {
		super(context);
	}

	public NoticeWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
