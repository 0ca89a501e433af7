package com.priraren.plat.request;

import android.view.View;

import com.priraren.plat.module.PlatDataModule;
import com.priraren.plat.module.reponse.AreaCodeSelectDataResponseModule;
import com.priraren.plat.module.request.PhoneMailVfMoudle;
import com.talnora.core.task.EfunCommandAsyncTask;
import com.talnora.core.task.EfunCommandCallBack;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.FragmentContainerManager;
import com.tortetec.app.support.module.person.PersionPhoneVfFragment;
import com.tortetec.app.support.module.person.PersionSendVfCodeFragment;
import com.tortetec.app.support.module.person.PersionVfFinishFragment;
import com.tortetec.app.support.module.person.VfBaseFragment;
import com.tortetec.platform.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import librarys.entity.member.Member;
import librarys.http.response.BaseResponse;
import librarys.utils.ToastUtils;

/**
 * 手机/邮箱验证流程：取区号，发验证码（进入验证码页），校验（绑定后进入完成页；statue 3 更换时先验证旧的，再输入新的），
 * 查询和领取手机验证奖励。服务器回复 code "1000" 为成功，否则提示 message。
 */
public class PhoneMailVfRqeust {
	private final FragmentContainerManager activity;
	private final PlatDataModule data;
	private final RequstImpl2 requst;

	public PhoneMailVfRqeust(FragmentContainerManager activity, PlatDataModule data) {
		this.activity = activity;
		this.data = data;
		this.requst = new RequstImpl2(activity);
	}

	public void acquireAreaData() {
		run(new Call() {
			JSONObject request() {
				return requst.areaCodes(vf());
			}

			void done(JSONObject reply) throws Exception {
				JSONArray array = reply.getJSONArray("data");
				ArrayList<AreaCodeSelectDataResponseModule> areas = new ArrayList<AreaCodeSelectDataResponseModule>();
				for (int i = 0; i < array.length(); i++) {
					areas.add((AreaCodeSelectDataResponseModule) BaseResponse.bind(array.get(i), AreaCodeSelectDataResponseModule.class));
				}
				data.setAreaCodeSelectDataResponseModules(areas);
			}
		});
	}

	public void acquireVfCodeFromServer(String phoneOrMail, int statue) {
		acquireVfCodeFromServer(phoneOrMail, statue, false);
	}

	public void acquireVfCodeFromServer(String phoneOrMail, final int statue, final boolean resend) {
		if (data.isVfMail()) {
			data.setNewPhone_Mail(phoneOrMail);
			vf().setValidEmail(phoneOrMail);
		} else {
			vf().setNewPhone(phoneOrMail);
			if (statue != 2) {
				vf().setPhone(phoneOrMail);
			}
			vf().setAreaCode(data.getSelectDataResponseModule().getValue());
		}
		run(new Call() {
			JSONObject request() {
				return requst.sendVfCode(vf(), type());
			}

			void done(JSONObject reply) {
				ToastUtils.toast(activity, R.string.eee_text_vf_phone_emial_10);
				if (!resend) {
					PersionSendVfCodeFragment fragment = new PersionSendVfCodeFragment();
					fragment.setBind_rebing_change_statue(statue);
					show(fragment);
				}
			}
		});
	}

	public void sendVfCodeToServer(final String code, final int statue) {
		run(new Call() {
			JSONObject request() {
				return requst.checkVfCode(vf(), type(), code, statue == 3 ? "0" : "1");
			}

			void done(JSONObject reply) {
				if (statue == 3) {
					PersionPhoneVfFragment fragment = new PersionPhoneVfFragment();
					fragment.setBind_rebing_change_statue(2);
					show(fragment);
					return;
				}
				ToastUtils.toast(activity, R.string.eee_text_vf_phone_emial_14);
				if (data.isVfMail()) {
					vf().setEmail(data.getNewPhone_Mail());
					member().setEmail(data.getNewPhone_Mail());
				} else {
					member().setPhone(vf().getNewPhone());
					member().setAreaCode(data.getSelectDataResponseModule().getValue());
				}
				data.setPhone_Mail(data.isVfMail() ? data.getNewPhone_Mail() : vf().getNewPhone());
				show(new PersionVfFinishFragment());
			}
		});
	}

	/** 查询手机验证奖励是否已领取，显示领取按钮或“已领取” */
	public void acquireMemberDetailData(final View receiveButton, final View gotLayout) {
		run(new Call() {
			JSONObject request() {
				return requst.award(vf(), "query");
			}

			void done(JSONObject reply) {
				showAward(receiveButton, gotLayout, "1".equals(reply.optString("got")));
			}
		});
	}

	public void receiveAward(final View receiveButton, final View gotLayout) {
		run(new Call() {
			JSONObject request() {
				return requst.award(vf(), "receive");
			}

			void done(JSONObject reply) {
				int gold = reply.optInt("goldValue");
				member().setGoldValue(member().getGoldValue() + gold);
				ToastUtils.toast(activity, " + " + gold + " " + EfunResourceUtil.findStringByName(activity, "epd_toast_medal"));
				showAward(receiveButton, gotLayout, true);
			}
		});
	}

	private void showAward(View receiveButton, View gotLayout, boolean got) {
		receiveButton.setVisibility(got ? View.GONE : View.VISIBLE);
		gotLayout.setVisibility(got ? View.VISIBLE : View.GONE);
	}

	private PhoneMailVfMoudle vf() {
		return data.getVfRequestMoudle();
	}

	private String type() {
		return data.isVfMail() ? "mail" : "phone";
	}

	private Member member() {
		return (Member) activity.getMap().get("KEY_BEAN_MEMBER");
	}

	private void show(VfBaseFragment fragment) {
		activity.addFragmentNotToBackStack(fragment, "PERSION_PHONE_VF_FRAGMENT");
	}

	private abstract static class Call extends EfunCommand {
		JSONObject reply;

		@Override
		public void execute() {
			reply = request();
		}

		@Override
		public String getResponse() {
			return reply == null ? null : reply.toString();
		}

		abstract JSONObject request();

		abstract void done(JSONObject reply) throws Exception;
	}

	/** 后台请求，回到主线程：没有回复提示网络错误，code 不是 1000 提示 message，否则 done */
	private void run(final Call call) {
		call.setShowProgress(false);
		call.setCallback(new EfunCommandCallBack() {
			@Override
			public void cmdCallBack(EfunCommand command) {
				if (activity.isFinishing()) {
					return;
				}
				JSONObject reply = call.reply;
				if (reply == null) {
					ToastUtils.toast(activity, R.string.eee_text_vf_phone_emial_15);
				} else if (!"1000".equals(reply.optString("code"))) {
					ToastUtils.toast(activity, reply.optString("message"));
				} else {
					try {
						call.done(reply);
					} catch (Exception e) {
						ToastUtils.toast(activity, R.string.eee_text_vf_phone_emial_15);
					}
				}
			}
		});
		new EfunCommandAsyncTask(activity, call).asyncExcute();
	}
}
