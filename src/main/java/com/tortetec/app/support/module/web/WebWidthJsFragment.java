package com.tortetec.app.support.module.web;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.fragment.BaseFragment;
import com.tortetec.app.support.widget.gadget.web.SimpleWebView;

/** 带脚本的网页（如签到）：参数 KEY_STRING_TITLE 标题，KEY_STRING_URL 地址 */
public class WebWidthJsFragment extends BaseFragment {

	@Override
	protected int LayoutId() {
		return EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_fragment_js_web");
	}

	@Override
	protected void create(View view, Bundle bundle) {
		((TextView) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "web_title"))).setText(bundle.getString("KEY_STRING_TITLE"));
		SimpleWebView web = (SimpleWebView) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "js_web"));
		web.getSettings().setDomStorageEnabled(true);
		web.loadUrl(bundle.getString("KEY_STRING_URL"));
	}
}
