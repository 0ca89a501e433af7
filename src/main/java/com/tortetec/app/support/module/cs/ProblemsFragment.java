/*
 * Lists support problems of one type in pages of ten, fetching the next page whenever the paging
 * list asks and stopping once the server reports the last page. The type comes from
 * savedInstanceState under "KEY_STRING". currentPage starts at -1 and each request sends
 * currentPage + 1, so pages 0, 1, 2 and so on are requested, and the counter advances only when a
 * page arrives.
 */
package com.tortetec.app.support.module.cs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.constant.PlatformConfig;
import com.tortetec.app.support.fragment.CoerciveDoorFragment;
import com.tortetec.app.support.module.cs.adapter.ProblemsAdapter;
import com.tortetec.app.support.utils.CommonUtil;
import com.tortetec.app.support.widget.list.app.PagingListView;

import librarys.http.request.BaseRequest;
import librarys.http.request.ProblemRequest;
import librarys.http.response.BaseResponse;
import librarys.http.response.ProblemResponse;
import librarys.support.callback.OnPagingListener;

public class ProblemsFragment extends CoerciveDoorFragment {

	private String type;
	//每次从后台请求的记录数为10条
	private final String pageSize = "10";
	private int currentPage = -1;
	private ProblemsAdapter adapter;
	private PagingListView listView;

	@Override
	protected int LayoutId() {
		return EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_paging_list");
	}

	@Override
	protected void create(@Nullable View root, Bundle savedInstanceState) {
		super.create(root, savedInstanceState);
		// savedInstanceState must be non-null and hold "KEY_STRING", because it is read without a
		// check.
		type = savedInstanceState.getString("KEY_STRING");
		listView = (PagingListView)root.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "paging_listview"));
		adapter = new ProblemsAdapter(getActivity());
		listView.setOnPagingListener(new OnPagingListener() {
			@Override
			public void onPaging() {
				requestData(createRequest(currentPage));
			}
		});
		// Reset so that the first request asks for page 0.
		currentPage = -1;
		listView.setEnable(true);
		listView.setAdapter(adapter);
		requestData(createRequest(currentPage));
	}

	@Override
	public void onSuccess(int reqType, BaseResponse data) {
		super.onSuccess(reqType, data);
		// Every success is treated as a problem page; type 3 is the only request this class sends.
		ProblemResponse problemResponse = (ProblemResponse)data;

		adapter.appendProblems(problemResponse.getData());
		listView.completePaging();
		// Advanced only here, so a page that times out or fails is requested again at the same
		// number.
		++currentPage;
		// Paging stops when the page just received is the last page the server reports.
		if(problemResponse.getPageInfo().getPageIndex() == problemResponse.getPageInfo().getTotalPage()) {
			listView.setEnable(false);
		}
	}

	@Override
	public void onTimeout(int reqType, BaseRequest request) {
		super.onTimeout(reqType, request);
		listView.completePaging();
	}

	@Override
	public void onFailure(int reqType, BaseRequest request) {
		super.onFailure(reqType, request);
		listView.completePaging();
	}

	/**
	 * start + 1 is sent as the page number, as a string like pageSize.
	 */
	private ProblemRequest createRequest(int start){
		ProblemRequest request = new ProblemRequest(getActivity()
				, type, CommonUtil.addPrefixStringByName(getActivity(),
				"epd_platform",
				getParam("area")), "app", (start + 1) + "", pageSize, "phone", "android", getMember().getGameCode(), PlatformConfig.Version.PACKAGE_VERSION, getParam("KEY_STRING_LANGUAGE"));
		request.setReqType(3);
		return request;
	}

	@Override
	public boolean loadImmediately() {
		return true;
	}

	@Override
	public boolean autoControlDoor() {
		return true;
	}
}
