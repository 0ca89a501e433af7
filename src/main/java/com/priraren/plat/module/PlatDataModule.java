package com.priraren.plat.module;

import com.priraren.plat.module.reponse.AreaCodeSelectDataResponseModule;
import com.priraren.plat.module.request.PhoneMailVfMoudle;

import java.util.List;

/** 手机/邮箱验证流程的数据：请求参数、区号列表、选中的区号、正在验证的手机或邮箱 */
public class PlatDataModule {
	private final PhoneMailVfMoudle vfRequestMoudle = new PhoneMailVfMoudle();
	private List<AreaCodeSelectDataResponseModule> areaCodeSelectDataResponseModules;
	private AreaCodeSelectDataResponseModule selectDataResponseModule;
	private String phone_Mail;
	private String newPhone_Mail;
	private boolean vfMail;

	public PhoneMailVfMoudle getVfRequestMoudle() {
		return vfRequestMoudle;
	}

	public List<AreaCodeSelectDataResponseModule> getAreaCodeSelectDataResponseModules() {
		return areaCodeSelectDataResponseModules;
	}

	public void setAreaCodeSelectDataResponseModules(List<AreaCodeSelectDataResponseModule> modules) {
		this.areaCodeSelectDataResponseModules = modules;
	}

	public AreaCodeSelectDataResponseModule getSelectDataResponseModule() {
		return selectDataResponseModule;
	}

	public void setSelectDataResponseModule(AreaCodeSelectDataResponseModule selectDataResponseModule) {
		this.selectDataResponseModule = selectDataResponseModule;
	}

	public String getPhone_Mail() {
		return phone_Mail;
	}

	public void setPhone_Mail(String phone_Mail) {
		this.phone_Mail = phone_Mail;
	}

	public String getNewPhone_Mail() {
		return newPhone_Mail;
	}

	public void setNewPhone_Mail(String newPhone_Mail) {
		this.newPhone_Mail = newPhone_Mail;
	}

	public boolean isVfMail() {
		return vfMail;
	}

	public void setVfMail(boolean vfMail) {
		this.vfMail = vfMail;
	}
}
