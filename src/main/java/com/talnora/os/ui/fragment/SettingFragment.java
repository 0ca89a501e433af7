package com.talnora.os.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnora.core.beans.UrlBean;
import com.talnora.core.db.EfunDatabase;
import com.talnora.core.task.EfunCommandCallBack;
import com.talnora.core.task.EfunCommandExecute;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.url.EfunDynamicUrl;
import com.talnora.os.login.entrance.EfunLoginPlatform;
import com.talnora.os.ui.view.EfunFormView;
import com.talnora.os.ui.view.base.BaseButtonView;
import com.talnora.platform.login.comm.callback.EfunSystemSettingCallback;
import com.talnora.platform.login.comm.execute.EfunBaseCmd;
import com.talnora.platform.login.comm.execute.EfunCheckThirdIsBindEfunAccountCmd;
import com.talnora.platform.login.comm.execute.EfunThirdAliasCmd;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * 账号管理页（SETTING，efunSystemSetting 打开）：当前账号、绑定账号（游客/第三方账号且尚未绑定时）、
 * 修改密码、切换账号、登出；登出和切换账号经 EfunSystemSettingCallback 通知游戏
 */
public class SettingFragment extends BaseFragment {
	private static final String DB = "Efun.db";
	private static final String[] BIND_TYPES = { "mac", "fb", "google", "twitter", "vk" };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final EfunFormView view = form("button_users_manages");
		view.getBackButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		final String type = EfunDatabase.getSimpleString(getActivity(), DB, "EFUN_LOGIN_TYPE");
		String id = EfunDatabase.getSimpleString(getActivity(), DB, "EFUN_LOGIN_USERNAME");
		final BaseButtonView account = view.addButton(null, true);
		final BaseButtonView bind = view.addButton("button_bind_btn", false);
		bind.setVisibility(View.GONE);
		if (Arrays.asList(BIND_TYPES).contains(type)) {
			ask(new EfunThirdAliasCmd(getActivity(), id, type, EfunDatabase.getSimpleString(getActivity(), DB,
					"EFUN_APP_BUSINESS_IDS")), new Answer() {
				void on(JSONObject reply) {
					account.setText(reply.optString("alias"));
				}
			});
			ask(new EfunCheckThirdIsBindEfunAccountCmd(getActivity(), id, type), new Answer() {
				void on(JSONObject reply) {
					if (!"1000".equals(reply.optString("code"))) {
						bind.setVisibility(View.VISIBLE);
					}
				}
			});
		} else {
			account.setText(id);
		}
		bind.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int i = Arrays.asList(BIND_TYPES).indexOf(type);
				Fragment page = i == 0 ? new BindAccountFragment() : FormFragment.create(new int[] { 0, 11, 14, 13, 16 }[i]);
				page().addFragment(page, i == 0 ? "BIND" : i == 2 ? "BIND_GOOGLE" : "BIND_" + type);
			}
		});
		view.addButton("button_reset_pwd_btn", false).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int next = "phone".equals(type) ? 25 : 8;
				page().addFragment(FormFragment.create(next), "FORM" + next);
			}
		});
		view.addButton("efun_switch_account", false).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logout();
				page().addFragment(new IndexFragment(), "INDEX");
			}
		});
		view.addButton("button_logout_btn", false).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logout();
				getActivity().finish();
			}
		});
		return view;
	}

	private void logout() {
		EfunSystemSettingCallback callback = EfunLoginPlatform.getInstance().getSystemSettingCallback();
		if (callback != null) {
			callback.onProcessFinished(EfunSystemSettingCallback.RESULT_CODE_LOGOUT, null);
		}
	}

	private abstract static class Answer implements EfunCommandCallBack {
		abstract void on(JSONObject reply);

		@Override
		public void cmdCallBack(EfunCommand command) {
			try {
				on(new JSONObject(command.getResponse()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** 向登录服务器问一件事，不显示进度框 */
	private void ask(EfunBaseCmd cmd, Answer answer) {
		UrlBean urls = EfunDynamicUrl.getUrlBean(getActivity());
		cmd.setPreferredUrl(urls.getEfunLoginPreferredUrl());
		cmd.setSparedUrl(urls.getEfunLoginSpareUrl());
		cmd.setShowProgress(false);
		cmd.setCallback(answer);
		EfunCommandExecute.getInstance().asynExecute(getActivity(), cmd);
	}
}
