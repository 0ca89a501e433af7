package com.tortetec.app.support.utils;

import com.priraren.plat.PlatformManager;

import java.util.ArrayList;

import librarys.entity.ConfigInfoBean;

/** 从平台配置列表中取各功能的配置（code：sign 签到，collect 填写资料领礼包） */
public class ProcessDatasUtils {

	public static ConfigInfoBean getPersonSignBean() {
		return getConfigBean("sign");
	}

	static ConfigInfoBean getConfigBean(String code) {
		ArrayList<ConfigInfoBean> infos = PlatformManager.getInstance().getConfigInfos();
		if (infos != null) {
			for (ConfigInfoBean bean : infos) {
				if (code.equals(bean.getCode())) {
					return bean;
				}
			}
		}
		return null;
	}
}
