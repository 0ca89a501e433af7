package com.tortetec.app.support.module.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.fragment.BaseFragment;

/** 网页：参数 KEY_STRING_TITLE 标题，KEY_STRING_URL 地址 */
public class SimpleWebFragment extends BaseFragment {

	/** 布局、标题、网页的资源名 */
	protected String[] names() {
		return new String[]{"epd_fragment_simple_web", "title_text", "simple_web"};
	}

	@Override
	protected int LayoutId() {
		return EfunResourceUtil.findLayoutIdByName(getActivity(), names()[0]);
	}

	@Override
	protected void create(View view, Bundle bundle) {
		((TextView) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), names()[1]))).setText(bundle.getString("KEY_STRING_TITLE"));
		WebView web = (WebView) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), names()[2]));
		web.getSettings().setJavaScriptEnabled(true);
		web.getSettings().setDomStorageEnabled(true);
		web.setWebViewClient(new WebViewClient());
		web.loadUrl(bundle.getString("KEY_STRING_URL"));
	}
}
