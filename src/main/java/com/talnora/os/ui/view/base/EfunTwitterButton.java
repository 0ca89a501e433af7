package com.talnora.os.ui.view.base;

import android.app.Activity;
import android.content.Intent;

import com.ef.twitter.EfTwitterProxy;

/** 首页的 Twitter 登录按钮，登录交给 EfTwitterProxy */
public class EfunTwitterButton extends BaseButtonView {
	private final Activity activity;
	private final EfTwitterProxy proxy = new EfTwitterProxy();

	public EfunTwitterButton(Activity activity) {
		super(activity);
		this.activity = activity;
		setImagetoNull("efun");
		setContentName("efun_ui_twitter_btn");
		invalidateView();
	}

	public void initTwitter(String key, String secret) {
		proxy.init(activity, key, secret);
	}

	public void loginWithTwitter(EfTwitterProxy.TwitterCallback callback) {
		proxy.login(activity, callback);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		proxy.onActivityResult(requestCode, resultCode, data);
	}
}
