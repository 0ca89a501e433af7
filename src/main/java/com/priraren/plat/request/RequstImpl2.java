package com.priraren.plat.request;

import android.content.Context;

import com.priraren.plat.module.request.PhoneMailVfMoudle;
import com.talnora.core.http.HttpRequest;
import com.talnora.core.tools.EfunResourceUtil;

import org.json.JSONObject;

import java.util.Map;

import librarys.security.DESCoder;
import librarys.utils.SaveInstance;

/** 手机/邮箱验证的请求：POST 到平台服务器（在后台线程调用），回复的 JSON；没有回复或不是 JSON 时为 null */
public class RequstImpl2 {
	protected final Context context;

	public RequstImpl2(Context context) {
		this.context = context;
	}

	/** 区号列表 */
	public JSONObject areaCodes(PhoneMailVfMoudle module) {
		return post("vf_area_codes.shtml", module);
	}

	/** 给手机（type phone）或邮箱（type mail）发验证码 */
	public JSONObject sendVfCode(PhoneMailVfMoudle module, String type) {
		return post("vf_send_code.shtml", module, "type", type);
	}

	/** 校验验证码；bind 为 "1" 时通过后绑定该手机或邮箱 */
	public JSONObject checkVfCode(PhoneMailVfMoudle module, String type, String code, String bind) {
		return post("vf_check_code.shtml", module, "type", type, "code", code, "bind", bind);
	}

	/** 手机验证奖励：action query 查询是否已领取，receive 领取 */
	public JSONObject award(PhoneMailVfMoudle module, String action) {
		return post("vf_award.shtml", module, "action", action);
	}

	private JSONObject post(String method, PhoneMailVfMoudle module, String... extra) {
		String url = SaveInstance.get().getPlatUrlByKey(context,
				DESCoder.deCode(context, EfunResourceUtil.findStringIdByName(context, "epd_key_platform")));
		Map<String, String> params = module.buildPostParamsAfter6(PhoneMailVfMoudle.class);
		for (int i = 0; i + 1 < extra.length; i += 2) {
			params.put(extra[i], extra[i + 1]);
		}
		try {
			return new JSONObject(HttpRequest.post(url + method, params));
		} catch (Exception e) {
			return null;
		}
	}
}
