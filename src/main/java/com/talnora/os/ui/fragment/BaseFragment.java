package com.talnora.os.ui.fragment;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunStringUtil;
import com.talnora.os.control.SdkManager;
import com.talnora.os.ui.PageContainer;

/** 登录界面各页的共用部分：发请求、按名字提示、返回 */
public class BaseFragment extends Fragment {

	protected PageContainer page() {
		return (PageContainer) getActivity();
	}

	protected void request(int type, String[] values, SdkManager.RequestCallBack callBack) {
		SdkManager.Request request = new SdkManager.Request();
		request.setRequestType(type);
		request.setContentValues(values);
		request.setRequestCallBack(callBack);
		page().getSdkManager().sdkRequest(page(), request);
	}

	protected void toast(String name) {
		Toast.makeText(getActivity(), EfunResourceUtil.findStringByName(getActivity(),
				EfunResConfiguration.getSDKLanguage(getActivity()).toLowerCase() + "_" + name), Toast.LENGTH_SHORT).show();
	}

	protected void goBack() {
		page().getCurrentStackFragment().goBack();
	}

	/** 账号、密码、确认密码、邮箱：不能为空，两次密码相同，邮箱格式正确 */
	protected boolean checkAccountInputs(String[] v) {
		String error = null;
		if (TextUtils.isEmpty(v[0])) {
			error = "toast_empty_account";
		} else if (TextUtils.isEmpty(v[1])) {
			error = "toast_empty_password";
		} else if (TextUtils.isEmpty(v[2])) {
			error = "toast_empty_confirm_password";
		} else if (!v[1].equals(v[2])) {
			error = "toast_frond_behind_password_different";
		} else if (TextUtils.isEmpty(v[3])) {
			error = "toast_empty_email";
		} else if (!EfunStringUtil.email(v[3])) {
			error = "toast_email_match";
		}
		if (error != null) {
			toast(error);
		}
		return error == null;
	}
}
