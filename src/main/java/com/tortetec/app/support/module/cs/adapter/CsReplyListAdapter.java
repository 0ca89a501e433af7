package com.tortetec.app.support.module.cs.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.FragmentContainerManager;
import com.tortetec.app.support.module.cs.CsReplyDetailsFragment;
import com.tortetec.app.support.widget.CsReplyItemContainer;

import java.util.ArrayList;

import librarys.entity.cs.ReplyQuestion;
import librarys.utils.TimeFormat;

/**
 * 反馈列表适配器
 */
public class CsReplyListAdapter extends BaseAdapter {

    /**
     * Backing list for the rows. Every position handed to a listener indexes this list.
     */
    private ArrayList<ReplyQuestion> datas = new ArrayList<ReplyQuestion>();
    private Context context;
    private boolean isEditStatus;
    private DeleteClickLinstener mDeleteListener;
    private CountItemLinstener mCItemLinstener;
    private RefreshDatasLinstener mDatasLinstener;

    public CsReplyListAdapter(Context context) {
        super();
        this.context = context;
        isEditStatus = false;
    }

    public void appendQuestions(ArrayList<ReplyQuestion> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void refreshDatas(ArrayList<ReplyQuestion> datas) {
        // A new list is built and filled, so later changes to the caller's list do not reach the
        // adapter. A null argument throws at addAll.
        this.datas = new ArrayList<ReplyQuestion>();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 点击删除按钮监听接口
     * @param listener
     */
    public void setOnDeleteListener(DeleteClickLinstener listener) {
        mDeleteListener = listener;
    }

    /**
     * 点击item监听接口
     * @param listener
     */
    public void setCountItemLinstener(CountItemLinstener listener) {
        mCItemLinstener = listener;
    }

    public void setRefreshDatasLinstener(RefreshDatasLinstener listener) {
        mDatasLinstener = listener;
    }


    /**
     * The index must be in 0..size-1, or remove throws.
     */
    public void removeItem(int index) {
        datas.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift after removeItem.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(
                EfunResourceUtil.findLayoutIdByName(context, "epd_cs_reply_item"),
                null);
        final CsReplyItemContainer mContainer = (CsReplyItemContainer) convertView
                .findViewById(EfunResourceUtil.findViewIdByName(context, "csItem"));

        mContainer.setTitle(datas.get(position).getQuestionTitle());
        // The last-modified string must match yyyy-MM-dd HH:mm:ss. It is shown as a difference
        // from now.
        mContainer.setTime(TimeFormat.timeDifference(context,
                TimeFormat.string2Long(
                        datas.get(position).getLastModifiedTime(),
                        "yyyy-MM-dd HH:mm:ss")));
        mContainer.setDescription(datas.get(position).getTheQuestions());

        mContainer.setItemClickLinstener(new CsReplyItemContainer.CsReplyItemClick() {

            @Override
            public void onItemClick() {
                openReplydetail(position);
            }
        });
        mContainer.getDeleteBtn().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Log.e("efun", "=======>delete.click");
                // The delete button deletes only while the container's animation flag is set.
                // Otherwise a tap on it opens the details, like a row tap.
                if (mContainer.isAnimationFlag()) {
                    mDeleteListener.onClick(position);
                } else {
                    openReplydetail(position);
                }
            }

        });

        mContainer.getCheckBox().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Log.e("efun", "checkBoxClick:"
                        + mContainer.getCheckBox().isChecked());

                Log.e("efun", "Checked-->position:" + position);
                // The checked state is only reported. The adapter never updates isCheckToDelete
                // itself, and this listener must be set before the checkbox is tapped.
                mDatasLinstener.onClick(position, mContainer.getCheckBox()
                        .isChecked());
            }
        });

        // 判断是否有新回复
        if (datas.get(position).getHasNew().equals("1")) {
            mContainer.getPoint().setVisibility(View.VISIBLE);
        } else {
            mContainer.getPoint().setVisibility(View.INVISIBLE);
        }

        // 是否是编辑状态
        if (isEditStatus) {
            mContainer.getCheckBox().setVisibility(View.VISIBLE);
            mContainer.setIsEditStatus(true);
        } else {
            mContainer.getCheckBox().setVisibility(View.GONE);
            mContainer.setIsEditStatus(false);
        }

        // 是否选中删除
        if (datas.get(position).isCheckToDelete()) {
            // A row is marked checked only in edit mode. The row is freshly inflated, so unmarked
            // items keep the layout's default state.
            if (mContainer.getCheckBox().getVisibility() != View.GONE) {
                mContainer.getCheckBox().setChecked(true);
            } else {
                mContainer.getCheckBox().setChecked(false);
            }
        }

        return convertView;
    }

    private void openReplydetail(int position) {
        // onCount fires only for an unread item ("1"). The flag is then set to "0", so opening the
        // item again is not counted twice.
        if (datas.get(position).getHasNew().equals("1")) {
            mCItemLinstener.onCount();
        }
        datas.get(position).setHasNew("0");
        // The context must be a FragmentContainerManager, or the cast throws. The item travels as
        // Serializable under KEY_BEAN.
        CsReplyDetailsFragment mCsReplyDetailsFragment = new CsReplyDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_BEAN", datas.get(position));
        mCsReplyDetailsFragment.setArguments(bundle);
        ((FragmentContainerManager) context).addFragment(
                mCsReplyDetailsFragment, "cs_reply_details");
    }

    /**
     * No notifyDataSetChanged here. Visible rows change only when the caller refreshes the list.
     */
    public void setIsEditStatus(boolean isEditStatus) {
        this.isEditStatus = isEditStatus;
    }

    /**
     * 删除按钮接口
     */
    public interface DeleteClickLinstener {
        void onClick(int pos);
    }

    /**
     * 更新item接口
     */
    public interface RefreshDatasLinstener {

        void onClick(int pos, boolean isCheck);
    }

    /**
     * 刷新总条数接口
     */
    public interface CountItemLinstener {
        void onCount();
    }
}
