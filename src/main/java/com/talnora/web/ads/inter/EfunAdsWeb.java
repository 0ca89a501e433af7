/*
 * Abstract notice-wall launcher taking an activity, checkbox text and a callback notified when the
 * web view closes.
 */
package com.talnora.web.ads.inter;

import android.app.Activity;

import com.talnora.core.callback.EfunCallBack;

public abstract class EfunAdsWeb  {
	public abstract void efunStartNoticeWall(final Activity act,CloseCallBack closeCallBack,String checkBoxText); 
	
	/**
	 * 网页关闭时回调
	 */
	public interface CloseCallBack extends EfunCallBack{
		public void webViewClosed();
	}
}
