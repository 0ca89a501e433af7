package com.tortetec.app.support.module.web;

/** 带脚本的网页（如签到）：参数同 SimpleWebFragment */
public class WebWidthJsFragment extends SimpleWebFragment {

	@Override
	protected String[] names() {
		return new String[]{"epd_fragment_js_web", "web_title", "js_web"};
	}
}
