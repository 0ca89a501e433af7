/*
 * Shows a member's support replies in a paged list, and deletes them one at a time or as a batch
 * of checked rows. Pages are fetched as an inclusive index window (startIndex..endIndex, ten rows)
 * with request type 51. onSuccess appends the rows, then either moves the window forward or turns
 * paging off. Every delete is confirmed in a dialog and then sent as a type 55 (single) or type 58
 * (batch) request. On success the rows are dropped from datas and the adapter, and the window
 * moves back by the number removed. The check flags live on the ReplyQuestion objects in datas,
 * and the adapter shows them through refreshDatas.
 */
package com.tortetec.app.support.module.cs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.constant.PlatformConfig;
import com.tortetec.app.support.fragment.OptionalDoorFragment;
import com.tortetec.app.support.module.cs.adapter.CsReplyListAdapter;
import com.tortetec.app.support.utils.CommonUtil;
import com.tortetec.app.support.utils.Transfer;
import com.tortetec.app.support.widget.gadget.button.ArrowButton;
import com.tortetec.app.support.widget.list.app.PagingListView;

import java.util.ArrayList;

import librarys.entity.cs.ReplyQuestion;
import librarys.http.request.BaseRequest;
import librarys.http.request.CsReplyDeleteRequest;
import librarys.http.request.CsReplyListRequest;
import librarys.http.response.BaseResponse;
import librarys.http.response.CsReplyDeleteResponse;
import librarys.http.response.CsReplyResponse;
import librarys.support.callback.OnPagingListener;
import librarys.utils.ToastUtils;
import librarys.utils.TrackingUtils;

public class CsReplyFragment extends OptionalDoorFragment{

    /**
     * Every loaded row, in list order; it is kept in step with the adapter because rows are
     * appended, removed and refreshed in both together.
     */
    private ArrayList<ReplyQuestion> datas;
    private CsReplyListAdapter adapter;
    private PagingListView mList;
    private ArrowButton backArrow;
    private TextView checkEditBtn;
    /**
     * Paging window with both ends inclusive: itemCounts rows per request, so the first page is
     * 0..9.
     */
    private int itemCounts = 10;
    private int startIndex = 0;
    private int endIndex = 9;
    private FrameLayout container;
    private RelativeLayout mEditLayoutBottom;
    private CheckBox mCheckAll;
    private TextView mDeleteAll;
    /**
     * Row position chosen in the single-delete dialog, read back when the type 55 response
     * arrives.
     */
    private int deleteIndex;
    /**
     * Number of rows checked at the last getDeleteTgppids call; dealDatasIndex moves the window
     * back by this amount.
     */
    private int deleteCounts;
    private ReplyCountLinstener mCountLinstener;
    private static final String SINGLE_DELETE = "singleDelete";
    private static final String MANY_DELETE = "manyDelete";
    /**
     * Positions checked one by one while select-all is off; it only decides whether the batch
     * delete button is shown.
     */
    private ArrayList<Integer> singleCheckdatas;

    @Override
    protected void create(View view, Bundle savedInstanceState) {

        // Assigned before super.create so that needDoorViews already has a view to return if the
        // base class asks for it during setup.
        container = (FrameLayout) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "container"));
        super.create(view, savedInstanceState);
        datas = new ArrayList<>();
        singleCheckdatas = new ArrayList<>();
        mList = (PagingListView) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "cs_reply_list"));
        backArrow = (ArrowButton) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "back"));
        checkEditBtn = (TextView) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "edit"));
        mEditLayoutBottom = (RelativeLayout) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "reply_bottom"));
        mCheckAll = (CheckBox) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "reply_all_checked"));
        mDeleteAll = (TextView) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "reply_delete_some"));
        mDeleteAll.setVisibility(View.INVISIBLE);
        mList.setDivider(null);
        adapter = new CsReplyListAdapter(getActivity());
        mList.setOnPagingListener(new OnPagingListener() {
            @Override
            public void onPaging() {
                requestData(createRequest(startIndex, endIndex));
            }
        });

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Transfer.finishFragment(getActivity());
            }
        });

        checkEditBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The button label is the mode flag: while it reads the modify text, a tap enters
                // edit mode and switches the label to cancel; otherwise it leaves edit mode.
                if (checkEditBtn.getText().equals(EfunResourceUtil.findStringByName(getContext(), "epd_modify"))) {
                    TrackingUtils.track("我的问题(页面有再细分的)","编辑",getMember().getGameCode());
                    checkEditBtn.setText(EfunResourceUtil.findStringByName(getContext(), "epd_float_hint_cancel"));
                    adapter.setIsEditStatus(true);
                    mEditLayoutBottom.setVisibility(View.VISIBLE);
                } else {
                    TrackingUtils.track("我的问题(页面有再细分的)","取消",getMember().getGameCode());
                    checkEditBtn.setText(EfunResourceUtil.findStringByName(getContext(), "epd_modify"));
                    adapter.setIsEditStatus(false);
                    mEditLayoutBottom.setVisibility(View.GONE);
                }
                // Entering or leaving edit mode both start with nothing checked and the batch
                // delete button hidden.
                mCheckAll.setChecked(false);
                setAllDataChecked(false);
                mDeleteAll.setVisibility(View.INVISIBLE);
                adapter.refreshDatas(datas);
            }
        });

        mCheckAll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Select-all checks only the rows loaded so far; rows that arrive later are
                // checked in onSuccess while the box stays checked.
                if (mCheckAll.isChecked()) {
                    TrackingUtils.track("我的问题(页面有再细分的)","全选",getMember().getGameCode());
                    setAllDataChecked(true);
                    mDeleteAll.setVisibility(View.VISIBLE);
                    adapter.refreshDatas(datas);
                } else {
                    setAllDataChecked(false);
                    mDeleteAll.setVisibility(View.INVISIBLE);
                    adapter.refreshDatas(datas);
                }

            }
        });

        mDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View paramView) {
                // The dialog opens only if at least one row is checked, because an empty id string
                // means there is nothing to delete.
                if (datas.size() > 0) {
                    String tgppids = getDeleteTgppids();
                    if (!tgppids.equals("")) {
                        dialog(MANY_DELETE, 0, tgppids);
                    }
                }

            }
        });

        adapter.setOnDeleteListener(new CsReplyListAdapter.DeleteClickLinstener() {
            @Override
            public void onClick(int position) {
                //删除数据
                dialog(SINGLE_DELETE, position, null);

            }
        });

        adapter.setCountItemLinstener(new CsReplyListAdapter.CountItemLinstener() {
            @Override
            public void onCount() {
                // setCountLinstener must have been called before the adapter fires this, because
                // the listener is used without a null check.
                mCountLinstener.onCount();
            }
        });

        adapter.setRefreshDatasLinstener(new CsReplyListAdapter.RefreshDatasLinstener() {
            @Override
            public void onClick(int index, boolean isCheck) {
                // getDeleteTgppids reads this flag on the row itself; singleCheckdatas only drives
                // the button's visibility.
                datas.get(index).setCheckToDelete(isCheck);
                if (!mCheckAll.isChecked()) {
                    // The contains check keeps each position at most once, and Integer.valueOf
                    // makes remove drop that value rather than the element at that index.
                    if (singleCheckdatas.contains(index)) {
                        if (!isCheck) {
                            singleCheckdatas.remove(Integer.valueOf(index));
                        }
                    } else {
                        if (isCheck) {
                            singleCheckdatas.add(index);
                        }
                    }
                    if (singleCheckdatas.size() > 0) {
                        mDeleteAll.setVisibility(View.VISIBLE);
                    } else {
                        mDeleteAll.setVisibility(View.INVISIBLE);
                    }
                }


            }
        });

        // Start from the first window before the first request.
        startIndex = 0;
        endIndex = 9;
        mList.setEnable(true);
        mList.setAdapter(adapter);
        requestData(createRequest(startIndex, endIndex));

    }

    @Override
    public void onSuccess(int reqType, BaseResponse<?> data) {
        super.onSuccess(reqType, data);

        // 51 is the list request built by createRequest, and "1000" is the success code checked in
        // every branch.
        if (reqType == 51) {
            CsReplyResponse replyResponse = (CsReplyResponse) data;
            if (replyResponse.getData().getCode().equals("1000")) {
                datas.addAll(replyResponse.getData().getmReplyQuestions());
                mList.completePaging();
                // While select-all is on, the new rows are checked too, so the whole list is
                // refreshed instead of only appending.
                if (mCheckAll.isChecked()) {
                    //适应全选情况加载
                    setAllDataChecked(true);
                    mDeleteAll.setVisibility(View.VISIBLE);
                    adapter.refreshDatas(datas);
                } else {
                    adapter.appendQuestions(replyResponse.getData().getmReplyQuestions());
                }
                // This reduces to endIndex >= total - 1, meaning the window reached the last row.
                // With total 25, windows 0..9 and 10..19 advance, then 20..29 has endIndex 29 > 24
                // and paging stops.
                if (!(endIndex != replyResponse.getData().getTotal() - 1) ||
                        (endIndex > replyResponse.getData().getTotal() - 1)) {
                    mList.setEnable(false);
                } else {
                    startIndex += itemCounts;
                    endIndex = startIndex + itemCounts - 1;
                }
            }

        } else if (reqType == 55) {
            CsReplyDeleteResponse deleteResponse = (CsReplyDeleteResponse) data;
            if (deleteResponse.getData().getCode().equals("1000")) {
                ToastUtils.toast(getActivity(), deleteResponse.getData().getMessage());
                // The deleted row no longer counts on the server, so the next window starts one
                // earlier. After loading 0..9 the window is 10..19, and one delete turns it into
                // 9..18, so no row is skipped.
                startIndex -= 1;
                endIndex = startIndex + itemCounts - 1;
                // deleteIndex was set in the dialog before this request was sent.
                datas.remove(deleteIndex);
                adapter.removeItem(deleteIndex);
            }
        } else if (reqType == 58) {
            CsReplyDeleteResponse deleteResponse = (CsReplyDeleteResponse) data;
            if (deleteResponse.getData().getCode().equals("1000")) {
                ToastUtils.toast(getActivity(), deleteResponse.getData().getMessage());
                dealDatasIndex();

            }
        }

    }


    @Override
    public void onTimeout(int reqType, BaseRequest request) {
        super.onTimeout(reqType, request);
        // Ending the paging state on a timeout lets the list ask for the same window again.
        mList.completePaging();
    }

    @Override
    public void onFailure(int reqType, BaseRequest request) {
        super.onFailure(reqType, request);
        // Ending the paging state on a failure lets the list ask for the same window again.
        mList.completePaging();
    }

    private CsReplyListRequest createRequest(int start, int end){

        CsReplyListRequest request = new CsReplyListRequest(getActivity()
                , "app", "android", PlatformConfig.Version.PACKAGE_VERSION, start, end, getMember().getUid(),
                CommonUtil.addPrefixStringByName(getActivity(),
                        "epd_platform",
                        getParam("area")), getMember().getSign(), getMember().getTimestamp(), getMember().getGameCode(), getParam("KEY_STRING_LANGUAGE"));

        // Type 51 sends the reply to the list branch of onSuccess and matches needDoorTaskId.
        request.setReqType(51);

        return request;
    }

    private CsReplyDeleteRequest createDeleteRequest(String tgppid,int requestType) {

        CsReplyDeleteRequest request = new CsReplyDeleteRequest(getActivity(), "app",
                PlatformConfig.Version.PACKAGE_VERSION, getMember().getUid(),
                CommonUtil.addPrefixStringByName(getActivity(),
                        "epd_platform",
                        getParam("area")), getMember().getSign(),
                getMember().getTimestamp(), getMember().getGameCode(),
                tgppid, getParam("KEY_STRING_LANGUAGE"), "android");
        // Either 55 or 58, as passed from the dialog, which selects the onSuccess branch.
        request.setReqType(requestType);

        return request;
    }

    @Override
    protected int LayoutId() {
        return EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_fragment_cs_reply");
    }

    @Override
    public ViewGroup[] needDoorViews() {
        return new ViewGroup[]{container};
    }

    @Override
    public int[] needDoorTaskId() {
        // Only the list request type is named here; the delete types 55 and 58 are not.
        return new int[]{51};
    }

    public interface ReplyCountLinstener {

        void onCount();
    }

    public void setCountLinstener(ReplyCountLinstener linstener) {
        this.mCountLinstener = linstener;
    }

    /**
     * Asks for confirmation before deleting. The flag selects a single delete by position or a
     * batch delete by the comma-joined tgppid string, and cancelling does nothing.
     */
    private void dialog(final String flag, final int position, final String tgppid) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setCancelable(true).setMessage(EfunResourceUtil.findStringIdByName(getActivity(), "epd_hint_cs_reply_delete")).setNegativeButton(EfunResourceUtil.findStringIdByName(getActivity(), "epd_float_hint_cancel"), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setPositiveButton(EfunResourceUtil.findStringIdByName(getActivity(), "epd_float_hint_confirm"), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (flag.equals(SINGLE_DELETE)) {
                    TrackingUtils.track("我的问题(页面有再细分的)","滑动删除键",getMember().getGameCode());
                    // Stored before sending so that the type 55 success handler knows which row to
                    // drop.
                    deleteIndex = position;
                    requestData(createDeleteRequest(datas.get(position).getTgppid(), 55));
                } else if (flag.equals(MANY_DELETE)) {
                    TrackingUtils.track("我的问题(页面有再细分的)","删除(全删)",getMember().getGameCode());
                    requestData(createDeleteRequest(tgppid, 58));
                }


            }
        });

        builder.show();

    }

    /**
     * Sets the flag on the loaded rows only and leaves singleCheckdatas unchanged.
     */
    private void setAllDataChecked(boolean isChecked) {

        if (datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setCheckToDelete(isChecked);
            }

        }

    }


    /**
     * Joins the tgppids of checked rows with commas and counts them in deleteCounts. For example,
     * checked rows a and b give "a,b" with a count of 2, and no checked rows give an empty string.
     */
    private String getDeleteTgppids() {
        String allTgppid = "";
        deleteCounts = 0;
        if (datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).isCheckToDelete()) {
                    deleteCounts++;
                    if (allTgppid.equals("")) {
                        allTgppid += datas.get(i).getTgppid();
                    } else {
                        allTgppid = allTgppid + "," + datas.get(i).getTgppid();
                    }

                }
            }
            EfunLogUtil.logD("platform", "allTgppid:" + allTgppid);
            EfunLogUtil.logD("platform", "deleteCounts:" + deleteCounts);
        }

        return allTgppid;
    }

    private void dealDatasIndex() {
        // Stepping i back after a removal re-checks the row that slid into slot i; without it, the
        // second of two adjacent checked rows would be left behind.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isCheckToDelete()) {
                datas.remove(i);
                i--;
            }
        }

        // Moves the window back by the rows removed, as the single delete does: startIndex 20 with
        // three rows removed becomes 17..26.
        startIndex -= deleteCounts;
        endIndex = startIndex + itemCounts - 1;
        adapter.refreshDatas(datas);

    }


}
