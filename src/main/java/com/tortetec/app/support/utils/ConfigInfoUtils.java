package com.tortetec.app.support.utils;

import android.content.Context;

import com.priraren.plat.PlatformManager;

import librarys.http.RequestProxy;
import librarys.http.request.BaseRequest;
import librarys.http.response.PlatformConfigInfosResponse;
import librarys.http.task.Commend;
import librarys.http.task.CommendCallBack;

public class ConfigInfoUtils {

	/** 取平台配置列表（CDN 文本），交给 PlatformManager */
	public static void initPlatformConfigs(Context context) {
		BaseRequest request = new BaseRequest();
		request.setReqType(RequestProxy.TYPE_CONFIG_INFOS);
		new RequestProxy(context).setRequestBean(request).execute(new CommendCallBack() {
			@Override
			public void cmdCallBack(Commend commend) {
				if (commend.getResponse() != null && commend.getResponse().getBaseResponseBean().getEfunCode() == 1) {
					PlatformManager.getInstance().setConfigInfos(
							((PlatformConfigInfosResponse) commend.getResponse().getBaseResponseBean()).getData());
				}
			}
		});
	}
}
