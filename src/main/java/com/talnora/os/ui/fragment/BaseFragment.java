package com.talnora.os.ui.fragment;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunStringUtil;
import com.talnora.core.tools.PermissionUtil;
import com.talnora.os.constant.PermissionConstant;
import com.talnora.os.control.SdkManager;
import com.talnora.os.ui.PageContainer;
import com.talnora.os.ui.view.EfunFormView;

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

	/** 带标题和返回按钮的空表单页 */
	protected EfunFormView form(final String title) {
		EfunFormView view = new EfunFormView(getActivity()) {
			@Override
			public String getTitleName() {
				return title;
			}
		};
		view.getBackButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goBack();
			}
		});
		return view;
	}

	/** 表单页下方的文字按钮，打开请求类型为 type 的表单页 */
	protected void link(EfunFormView view, String name, final int type) {
		view.addButton(name, true).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				page().addFragment(FormFragment.create(type), "FORM" + type);
			}
		});
	}

	/**
	 * 第三方登录/绑定：function 为 PageContainer 权限通过后要做的事（32-39）；
	 * 已有权限时不会有权限结果回来，直接按已授权处理
	 */
	protected void startSignIn(int function) {
		PageContainer.request_permission_function = function;
		if (PermissionUtil.requestPermissions_PHONE_STORAGE(getActivity(), PermissionConstant.REQUEST_PERMISSIONS_STATE_REQUEST_CODE)) {
			page().onRequestPermissionsResult(PermissionConstant.REQUEST_PERMISSIONS_STATE_REQUEST_CODE, new String[0], new int[] { PackageManager.PERMISSION_GRANTED });
		}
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
