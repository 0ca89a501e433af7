package com.talnora.os.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnora.os.ui.view.ChildContent;

/** 登录界面的页面栈：先放首页（INDEX，账号管理时为 SETTING），其他页面由 PageContainer.addFragment 压入 */
public class StackFragment extends Fragment {
	private ChildContent childContent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		childContent = new ChildContent(getActivity(), 789457);
		if (savedInstanceState == null) {
			boolean setting = getActivity().getIntent().getBooleanExtra("efunSystemSetting", false);
			getChildFragmentManager().beginTransaction().add(childContent.getLayoutId(),
					setting ? new SettingFragment() : new IndexFragment(), setting ? "SETTING" : "INDEX").commit();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (childContent.getParent() != null) {
			((ViewGroup) childContent.getParent()).removeView(childContent);
		}
		return childContent;
	}

	public ChildContent getChildContent() {
		return childContent;
	}

	public void goBack() {
		getChildFragmentManager().popBackStack();
	}

	/** 回到 tag 那一页；tag 不在返回栈里（首页）时回到首页 */
	public void goBack(String tag) {
		FragmentManager fm = getChildFragmentManager();
		for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
			if (tag.equals(fm.getBackStackEntryAt(i).getName())) {
				fm.popBackStack(tag, 0);
				return;
			}
		}
		fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}
}
