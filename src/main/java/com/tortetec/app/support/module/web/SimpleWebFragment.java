package com.tortetec.app.support.module.web;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.fragment.BaseFragment;
import com.tortetec.app.support.utils.Transfer;
import com.tortetec.app.support.widget.gadget.web.SimpleWebView;

/** 平台里打开一个网页：参数 KEY_STRING_TITLE 标题，KEY_STRING_URL 地址 */
public class SimpleWebFragment extends BaseFragment {

	@Override
	protected int LayoutId() {
		return EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_fragment_simple_web");
	}

	@Override
	protected void create(View view, Bundle bundle) {
		((TextView) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "title_text")))
				.setText(bundle.getString("KEY_STRING_TITLE"));
		view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "back")).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Transfer.finishFragment(getActivity());
			}
		});
		((SimpleWebView) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "simple_web")))
				.loadUrl(bundle.getString("KEY_STRING_URL"));
	}
}
