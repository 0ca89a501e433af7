/*
 * A base fragment for screens hosted by FragmentContainerManager. On creation it builds a
 * RequstImpl2 helper and takes the shared PlatDataModule from the host. It also reads values from
 * the host's user-info map. Every access casts getActivity() to FragmentContainerManager, so
 * hosting it in any other activity throws.
 */
package com.tortetec.app.support;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.priraren.plat.module.PlatDataModule;
import com.priraren.plat.request.RequstImpl2;
import com.tortetec.app.support.utils.L;

import librarys.entity.member.Member;

public class EEEBaseFragment extends Fragment {
	protected RequstImpl2 requstImpl2;
	protected PlatDataModule platDataModule;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		L.d("Fragment onCreate");
		requstImpl2 = new RequstImpl2(getActivity());
		platDataModule = ((FragmentContainerManager) getActivity()).getPlatDataModule();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		L.d("Fragment onCreateView");
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		L.d("Fragment onViewCreated");
	}

	/**
	 * 取出导入的参数
	 */
	public String getSDKParams(String key) {
		// When the host has no map, the result is an empty string. Otherwise the value for key is
		// turned into text with toString, so the key must be present in the map.
		String result = "";
		if (((FragmentContainerManager) getActivity()).getUserInfoConfigMap() == null) {
			result = "";
		} else {
			result = ((FragmentContainerManager) getActivity()).getUserInfoConfigMap().get(key).toString();
		}
		return result;
	}
	
	public Member getMember(){
		// Reads the entry that FragmentContainerManager.setMember writes under "KEY_BEAN_MEMBER",
		// and yields null if nothing is stored there.
		return (Member)((FragmentContainerManager) getActivity()).getUserInfoConfigMap().get("KEY_BEAN_MEMBER");
	}
}
