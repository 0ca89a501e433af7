/*
 * Shows a paged list of gifts the player can claim, and asks the server for a gift's serial when
 * that gift's claim button is pressed. create attaches a PagingListView to a GameGiftAdapter and
 * requests page 1; each later paging event requests currentPage. onSuccess branches on the request
 * type. Type 4 appends a page to both the fragment's gifts list and the adapter and advances the
 * page. Type 42 reports the claim result and marks the gift at current as got. Both lists are
 * appended in the same order, so an adapter position also indexes gifts.
 */
package com.tortetec.app.support.module.person.gift;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.constant.PlatformConfig;
import com.tortetec.app.support.fragment.CoerciveDoorFragment;
import com.tortetec.app.support.module.person.gift.adapter.GameGiftAdapter;
import com.tortetec.app.support.utils.CommonUtil;
import com.tortetec.app.support.widget.list.app.PagingListView;

import java.util.ArrayList;

import librarys.entity.person.Gift;
import librarys.http.request.BaseRequest;
import librarys.http.request.GetGiftSerialRequest;
import librarys.http.request.GiftRequest;
import librarys.http.response.BaseResponse;
import librarys.http.response.GetGiftSerialResponse;
import librarys.http.response.GiftResponse;
import librarys.support.callback.OnPagingListener;
import librarys.utils.ToastUtils;
import librarys.utils.TrackingUtils;

public class GameGiftFragment extends CoerciveDoorFragment {

	/**
	 * Sent as a string in each page request, so the server is asked for two gifts per page.
	 */
	private final String pageSize = "2";

	private PagingListView listView;

	private GameGiftAdapter adapter;

	/**
	 * Stays null until the first page arrives; from then on it holds the same Gift objects at the
	 * same positions as the adapter.
	 */
	private ArrayList<Gift> gifts;

	/**
	 * Position of the gift whose claim request was sent last, read when the type 42 response
	 * arrives; it holds only one position at a time.
	 */
	private int current;

	/**
	 * Next page index to request, starting at 1; it advances only when a page loads.
	 */
	private int currentPage = 1;

	@Override
	protected int LayoutId() {
		return EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_paging_list");
	}

	@Override
	protected void create(@Nullable View root, Bundle savedInstanceState) {
		super.create(root, savedInstanceState);
		listView = (PagingListView) root.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "paging_listview"));
		adapter = new GameGiftAdapter(getActivity(), new GameGiftAdapter.giftGetNowOnClick() {

			@Override
			public void onClickItem(int position) {
				TrackingUtils.track("礼包中心", "礼包领取", getMember().getGameCode());
				current = position;
				// The gift at this position must already be in gifts, because createGetGiftRequest
				// reads its goods type and game code.
				requestDataWithDoor(createGetGiftRequest(position));
			}
		});
		listView.setOnPagingListener(new OnPagingListener() {

			@Override
			public void onPaging() {
				requestData(createRequest(currentPage));
			}
		});
		currentPage = 1;
		listView.setEnable(true);
		listView.setAdapter(adapter);
		// Loads the first page at once; later pages are requested only through onPaging.
		requestData(createRequest(currentPage));
	}

	@Override
	public void onSuccess(int requestType, BaseResponse response) {
		super.onSuccess(requestType, response);
		if (requestType == 4) {
			// 加载礼包成功
			GiftResponse giftResponse = (GiftResponse) response;// 成功获取了礼包列表
			// The first page's list becomes gifts itself; later pages are appended to it.
			if (gifts == null) {
				gifts = giftResponse.getData();
			} else {
				gifts.addAll(giftResponse.getData());
			}
			adapter.appendGifts(giftResponse.getData());
			listView.completePaging();
			// After page 1 returns, currentPage becomes 2, so the next onPaging requests page 2.
			currentPage++;
			// Stops paging once the server reports the last page. For example, with a total of 3
			// pages, paging is disabled after page 3 arrives.
			if (giftResponse.getPageInfo().getPageIndex() == giftResponse.getPageInfo().getTotalPage()) {
				listView.setEnable(false);
			}
		} else if (requestType == 42) {
			GetGiftSerialResponse serialResponse = (GetGiftSerialResponse) response;
			// Code "1000" counts as success, and the serial itself is shown in the toast.
			if (serialResponse.getData().getCode().equals("1000")) {
				ToastUtils.toast(getActivity(), serialResponse.getData().getSerial());
				// The adapter's list holds the same Gift objects, so setting 1
				// (GameGiftAdapter.USER_HAS_GOT) here and calling refresh makes the row show its
				// got mark.
				gifts.get(current).setUserHasGot(1);
				adapter.refresh();
			} else {
				ToastUtils.toast(getActivity(), serialResponse.getData().getMessage());
			}
		}
	}

	@Override
	public void onTimeout(int requestType, BaseRequest request) {
		super.onTimeout(requestType, request);
		// Ends the loading state without advancing currentPage, so the next paging event asks for
		// the same page again.
		listView.completePaging();
	}

	@Override
	public void onFailure(int requestType, BaseRequest request) {
		super.onFailure(requestType, request);
		listView.completePaging();
	}

	@Override
	public boolean autoControlDoor() {
		return true;
	}

	private GiftRequest createRequest(int currentPage) {
		// The platform code is the "epd_platform" resource prefixed onto the area parameter; the
		// page number is sent as a string.
		GiftRequest giftRequest = new GiftRequest(getActivity(),// context
		            CommonUtil.addPrefixStringByName(getActivity(), "epd_platform", getParam("area")), // platformCode
		            ("" + currentPage), // pageIndex
		            pageSize, // pageSize
		            getMember().getUid(), // uid
		            getMember().getSign(), // sign
		            getMember().getTimestamp(), // timestamp
		            getMember().getGameCode(), // gameCode
		            PlatformConfig.Version.PACKAGE_VERSION, // sdk_vs
		            getParam("KEY_STRING_LANGUAGE"), "android");
		// Type 4 is the value onSuccess checks to treat the response as a GiftResponse.
		giftRequest.setReqType(4);
		return giftRequest;
	}
	
	private GetGiftSerialRequest createGetGiftRequest(int position) {
		GetGiftSerialRequest getGiftSerial = new GetGiftSerialRequest(getActivity(),
				getMember().getUid(),
				CommonUtil.addPrefixStringByName(getActivity(), "epd_platform", getParam("area")),
		        gifts.get(position).getGoodsType(), // goodsType
		        gifts.get(position).getGameCode(), // gameCode
		        "android", 
		        "app",
		        PlatformConfig.Version.PACKAGE_VERSION, 
		        getMember().getSign(),
		        getMember().getTimestamp(), 
		        getParam("KEY_STRING_LANGUAGE"));
		// Type 42 routes the response to the claim branch of onSuccess.
		getGiftSerial.setReqType(42);
		return getGiftSerial;
	}

	@Override
	public boolean loadImmediately() {
		return true;
	}

}
