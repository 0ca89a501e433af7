/*
 * Shows the player's claimed gifts page by page, in a list when the screen is in portrait and in a
 * grid otherwise. onCreate reads the orientation once. create then shows and wires only the
 * matching view, attaches an OwnedGiftAdapter to it and requests page 0. Each later paging event
 * on that view requests currentPage. onSuccess appends each page to the adapter, ends paging on
 * the visible view and advances the page. It disables paging once the reported page index equals
 * the total page count. Timeout and failure only end the loading state, so the next paging event
 * repeats the same page.
 */
package com.tortetec.app.support.module.person.gift;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.constant.PlatformConfig;
import com.tortetec.app.support.fragment.CoerciveDoorFragment;
import com.tortetec.app.support.module.person.gift.adapter.OwnedGiftAdapter;
import com.tortetec.app.support.utils.CommonUtil;
import com.tortetec.app.support.widget.list.app.GridListView;
import com.tortetec.app.support.widget.list.app.PagingListView;

import librarys.http.request.BaseRequest;
import librarys.http.request.GiftOwnedRequest;
import librarys.http.response.BaseResponse;
import librarys.http.response.GiftOwnedResponse;
import librarys.support.callback.OnPagingListener;
import librarys.utils.Screen;

public class OwnedGiftFragment extends CoerciveDoorFragment {

	/**
	 * Ten claimed gifts are requested per page.
	 */
	private final String pageSize = "10";

	private PagingListView listView;

	private GridListView gridListView;

	private OwnedGiftAdapter adapter;

	/**
	 * Set in onCreate; every later branch uses it to choose between listView and gridListView, so
	 * the orientation at creation decides which view stays active.
	 */
	private boolean isPortrait;

	/**
	 * Next page index to request, starting at 0 in this fragment.
	 */
	private int currentPage = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPortrait = Screen.isPortrait(getActivity());
	}

	@Override
	protected int LayoutId() {
		return EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_fragment_gift_owned");
	}

	@Override
	protected void create(@Nullable View root, Bundle savedInstanceState) {
		super.create(root, savedInstanceState);
		listView = (PagingListView) root.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "paging_listview"));
		gridListView = (GridListView) root.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "gridview"));

		adapter = new OwnedGiftAdapter(getActivity());
		// Only the visible view gets a paging listener and the adapter; the other is set to GONE
		// and stays unwired.
		if (isPortrait) {
			listView.setVisibility(View.VISIBLE);
			gridListView.setVisibility(View.GONE);
			listView.setOnPagingListener(new OnPagingListener() {

				@Override
				public void onPaging() {
					requestData(createRequest(currentPage));
				}
			});
			listView.setEnable(true);
			listView.setAdapter(adapter);
		} else {
			listView.setVisibility(View.GONE);
			gridListView.setVisibility(View.VISIBLE);
			gridListView.setOnPagingListener(new OnPagingListener() {

				@Override
				public void onPaging() {
					requestData(createRequest(currentPage));
				}
			});
			gridListView.setEnable(true);
			gridListView.setAdapter(adapter);
		}
		currentPage = 0;
		// The first request asks for page 0; onPaging then requests whatever currentPage has
		// advanced to.
		requestData(createRequest(currentPage));
	}

	/**
	 * 
	 * Function: 加载礼包成功回调 <br/>
	 * 
	 */
	@Override
	public void onSuccess(final int requestType, final BaseResponse response) {
		super.onSuccess(requestType, response);
		// The response is cast without checking requestType; createRequest is the only request
		// this fragment builds, and it always uses type 41.
		GiftOwnedResponse ownedResponse = (GiftOwnedResponse) response;// 成功获取了激活码礼包列表
		adapter.appendGifts(ownedResponse.getData());
		if (isPortrait) {
			listView.completePaging();
		} else {
			gridListView.completePaging();
		}
		// For example, after page 0 loads, currentPage becomes 1 and the next paging event asks
		// for page 1.
		currentPage++;
		// Paging is turned off only on the view that is in use.
		if (ownedResponse.getPageInfo().getPageIndex() == ownedResponse.getPageInfo().getTotalPage()) {
			if (isPortrait) {
				listView.setEnable(false);
			} else {
				gridListView.setEnable(false);
			}
		}
	}

	/**
	 * 
	 * 加载礼包超时回调
	 * 
	 */
	@Override
	public void onTimeout(int requestType, BaseRequest request) {
		super.onTimeout(requestType, request);
		// Leaves currentPage unchanged so the same page is retried on the next paging event.
		if (isPortrait) {
			listView.completePaging();
		} else {
			gridListView.completePaging();
		}
	}

	@Override
	public void onFailure(int requestType, BaseRequest request) {
		super.onFailure(requestType, request);
		if (isPortrait) {
			listView.completePaging();
		} else {
			gridListView.completePaging();
		}
	}

	@Override
	public boolean autoControlDoor() {
		return true;
	}

	private GiftOwnedRequest createRequest(int currentPage) {
		// Device and type are fixed strings; the platform code is built the same way as in the
		// claimable gift list.
		GiftOwnedRequest selfRequest = new GiftOwnedRequest(getActivity(),// context
		            getMember().getUid(), // uid
		            getMember().getSign(), // sign
		            getMember().getTimestamp(), // timestamp
		            "" + currentPage, // pageIndex
		            pageSize, // pageSize
		            getMember().getAccountName(), // accountName
		            "phone", // device
		            CommonUtil.addPrefixStringByName(getActivity(), "epd_platform", getParam("area")), // platform
		            getMember().getGameCode(), // gameCode
		            PlatformConfig.Version.PACKAGE_VERSION, // sdkVs
		            getParam("KEY_STRING_LANGUAGE"), // language
		            "", // imei
		            "android"); //type 
		// The request type is 41 for the list of claimed gifts.
		selfRequest.setReqType(41);
		return selfRequest;
	}

	@Override
	public boolean loadImmediately() {
		return true;
	}

}
