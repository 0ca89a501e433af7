package com.talnora.os.ui.view.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.ef.twitter.EfTwitterProxy;
import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunResourceUtil;

/** 首页的 Twitter 登录按钮，登录交给 EfTwitterProxy */
public class EfunTwitterButton extends TextView {
	private final Activity activity;
	private final EfTwitterProxy proxy = new EfTwitterProxy();

	public EfunTwitterButton(Activity activity) {
		super(activity);
		this.activity = activity;
		setBackgroundResource(EfunResourceUtil.findDrawableIdByName(activity, "efun_ui_twitter_btn"));
		setContentDescription("efun_ui_twitter_btn");
		setText(EfunResourceUtil.findStringByName(activity,
				EfunResConfiguration.getSDKLanguage(activity).toLowerCase() + "_efun_ui_twitter_btn"));
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
		setSingleLine(true);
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
