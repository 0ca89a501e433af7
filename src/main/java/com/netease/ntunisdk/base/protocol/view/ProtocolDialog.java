/*
 * Shows protocol text in a non-cancelable dialog that splits the text into pages sized to the
 * content view. The dialog ends with a confirm, accept or reject choice. show resets the paging
 * state, converts the HTML text, builds the view from layout resources and sizes the window. Once
 * the content view is measured, a pre-draw hook builds the first page. Later pages are made by
 * crateTextPage as the user moves forward and cached in mPageList, so going back reuses them.
 * Button clicks report a result code to the SDK and dismiss the dialog; the USER_COMPACT_OPEN
 * property is 1 while the dialog is open and is reset to 0 on dismiss.
 */
package com.netease.ntunisdk.base.protocol.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.ntunisdk.base.SdkBase;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.ntunisdk.base.UniSdkUtils;
import com.netease.ntunisdk.base.protocol.ProtocolManager;
import com.netease.ntunisdk.base.protocol.data.GlobalInfo;
import com.netease.ntunisdk.base.protocol.data.ProtocolProvider;

import java.util.ArrayList;

public class ProtocolDialog implements View.OnClickListener {

    private Dialog mDialog;// 对话框
    private WindowManager.LayoutParams mDialogLayoutParams;
    /**
     * Text size in dp. initTextPage multiplies it by the display density, so a density of 2.0
     * gives a 28 px paint.
     */
    private static final int TEXT_PAINT_SIZE = 14;
    private CharSequence mContentText;// 资源型文本
    private int mContentTextLength;// 资源型文本长度
    /**
     * Holds the layout of the whole text, built once per showing when the page count is computed.
     * Each page's end offset is read from it.
     */
    private StaticLayout unShowWholeLayout;// 当前未显示完的文本
    private TextPaint mTextPaint;// 文本画笔
    private ProtocolContentView mContentTextView;// 显示内容的TextView
    private TextView mPageTextView;// 显示页码的TextView
    private Activity mActivity;
    /**
     * Page layouts in order, with index n holding page n+1. Pages are only appended in sequence,
     * so the list size equals the number of pages built so far.
     */
    private ArrayList<StaticLayout> mPageList;// 用于保存文本的List

    private ImageView mLeftPageBtn;// 左箭头
    private ImageView mRightPageBtn;// 右箭头

    private GlobalInfo mGlobalInfo;
    private boolean mHasNextPage;// 有无下一页
    private int mTextViewWidth;// TextView宽
    private int mTextViewHeight;// TextView高
    /**
     * 1-based page number; the matching mPageList index is mCurPage - 1.
     */
    private int mCurPage;// 当前页
    /**
     * A value of 0 means the page count is not known yet.
     */
    private int mTotalPage;// 总页数
    /**
     * Offset in mContentText where the next page to be built starts.
     */
    private int mShowedLastCharPos;// 已显示的文本长度
    /**
     * Stays 0 until crateTextPage computes it. It also stays 0 if the view is too short for any
     * line, in which case no page is built.
     */
    private int pageLine = 0;// 每页的行数
    /**
     * Reset in show, so each showing paginates again, once, on the first pre-draw.
     */
    private boolean mInitPageFlag = false;// 是否已经初始化了TextPage
    private String mUid;
    private static final String TAG = "UniSDK-protocol-dialog";

    /**
     * 构造函数(需要外部传一个uid，给外部使用)
     * 
     * @param activity Activity 对象
     * @param uid uid（非必传）
     */
    public ProtocolDialog(Activity activity, String uid) {
        mActivity = activity;
        mUid = uid;
    }

    /**
     * 构造函数
     * 
     * @param activity Activity 对象
     */
    public ProtocolDialog(Activity activity) {
        this(activity, "");
    }

    /**
     * 设置uid
     * 
     * @param uid uid（可以为null)
     */
    public void setUid(String uid) {
        mUid = uid;
    }

    /**
     * 设置协议弹框的全局信息
     * 
     * @param globalInfo 协议弹框的全局信息
     */
    public void seProtocolGlobalInfo(GlobalInfo globalInfo) {
        mGlobalInfo = globalInfo;
    }

    /**
     * 显示对话框
     * 
     * @param protocolText 协议文本
     * @param showConfirm 是否显示一个按钮，true显示一个按钮，false显示两个按钮
     */
    public void show(final String protocolText, boolean showConfirm) {

        // Null or empty text leaves the dialog unshown and the paging state untouched.
        if (!TextUtils.isEmpty(protocolText)) {
            // 一些初始化
            mInitPageFlag = false;
            pageLine = 0;
            mTotalPage = 0;
            mCurPage = 1;
            mShowedLastCharPos = 0;
            mHasNextPage = true;
            // Html.fromHtml turns the markup into styled text. Every offset and length below
            // refers to this converted text, not to the raw HTML.
            mContentText = Html.fromHtml(protocolText.trim());
            mContentTextLength = mContentText.length();

            // 对话框的View
            initDialogView(showConfirm);
            // 设置弹框属性
            setDialogWindowAttributes();

            // Dismissing clears the cached pages and the whole-text layout, so the next show
            // paginates from scratch.
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) { // 弹窗关闭的回调
                    SdkMgr.getInst().setPropInt("USER_COMPACT_OPEN", 0);
                    if (mPageList != null && !mPageList.isEmpty()) {
                        mPageList.clear();
                        mPageList = null;
                    }

                    if (unShowWholeLayout != null) {
                        unShowWholeLayout = null;
                    }
                }
            });
            // The flag is raised just before the dialog appears; the dismiss listener lowers it.
            SdkMgr.getInst().setPropInt("USER_COMPACT_OPEN", 1);
            mDialog.show();
        }
    }

    public boolean isShowing() {
        return (mDialog != null && mDialog.isShowing());
    }

    /**
     * 获取资源Id
     * 
     * @param name
     * @param defType
     * @return Resource ID.
     */
    private int getResId(String name, String defType) {
        return mActivity.getResources().getIdentifier(name, defType, mActivity.getPackageName());
    }

    /**
     * 初始化弹框的View
     */
    @SuppressLint("InflateParams")
    private void initDialogView(boolean showConfirm) {
        RelativeLayout dialogView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(getResId("unisdk_protocol_view", "layout"), null);

        // The custom logo and labels apply only when global info was set before show.
        if (mGlobalInfo != null) {
            initGlobalView(dialogView);
        }

        // 隐私弹框文字显示
        if ("1".equals(SdkMgr.getInst().getPropStr("COMPACT_SHOW_AGREE_LINE"))) {
            // The extra agreement line is shown only when COMPACT_SHOW_AGREE_LINE is "1" and the
            // text is non-empty. Otherwise the line keeps the visibility set in its layout.
            String agreeText = SdkMgr.getInst().getPropStr("COMPACT_AGREE_LINE_TEXT");
            if (!TextUtils.isEmpty(agreeText)) {
                TextView agreeTv = (TextView) dialogView.findViewById(getResId("protocol_agree_tv", "id"));
                if (agreeTv != null) {
                    agreeTv.setVisibility(View.VISIBLE);
                    agreeTv.setText(agreeText);
                }
            }
        }

        // 协议文本展示
        mContentTextView = (ProtocolContentView) dialogView.findViewById(getResId("unisdk_protocol_tv", "id"));
        mContentTextView.setDialog(this);
        ViewTreeObserver vto = mContentTextView.getViewTreeObserver();
        // View sizes are not known until measurement, so pagination waits for pre-draw. Returning
        // true lets the frame draw, and the flag in initTextPage limits the work to once per show.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                initTextPage();
                return true;
            }
        });
        // 页码展示
        mPageTextView = (TextView) dialogView.findViewById(getResId("unisdk_protocol_page_tv", "id"));
        // 左右翻页btn
        mLeftPageBtn = (ImageView) dialogView.findViewById(getResId("unisdk_protocol_left_btn", "id"));
        mLeftPageBtn.setOnClickListener(this);
        mRightPageBtn = (ImageView) dialogView.findViewById(getResId("unisdk_protocol_right_btn", "id"));
        mRightPageBtn.setOnClickListener(this);

        // 隐藏指定视图
        if (showConfirm) {
            // 一个确认按钮
            dialogView.findViewById(getResId("unisdk_protocol_confirm_ll", "id")).setVisibility(View.VISIBLE);
            // One-button mode shows only confirm. Two-button mode shows accept and reject, which
            // send different result codes in onClick.
            dialogView.findViewById(getResId("unisdk_protocol_accept_ll", "id")).setVisibility(View.GONE);
            dialogView.findViewById(getResId("unisdk_protocol_reject_ll", "id")).setVisibility(View.GONE);
            Button confirmBtn = (Button) dialogView.findViewById(getResId("unisdk_protocol_confirm_btn", "id"));
            confirmBtn.setVisibility(View.VISIBLE);
            confirmBtn.setOnClickListener(this);
        } else {
            // 两个按钮
            dialogView.findViewById(getResId("unisdk_protocol_confirm_ll", "id")).setVisibility(View.GONE);
            dialogView.findViewById(getResId("unisdk_protocol_accept_ll", "id")).setVisibility(View.VISIBLE);
            dialogView.findViewById(getResId("unisdk_protocol_reject_ll", "id")).setVisibility(View.VISIBLE);
            Button acceptBtn = (Button) dialogView.findViewById(getResId("unisdk_protocol_accept_btn", "id"));
            Button rejectBtn = (Button) dialogView.findViewById(getResId("unisdk_protocol_reject_btn", "id"));
            acceptBtn.setVisibility(View.VISIBLE);
            acceptBtn.setOnClickListener(this);
            rejectBtn.setVisibility(View.VISIBLE);
            rejectBtn.setOnClickListener(this);
        }

        mDialog = new Dialog(mActivity, getResId("unisdk_protocol_dialog", "style"));
        mDialog.setContentView(dialogView);
        // Non-cancelable, so the back key or an outside touch does not close the dialog; only the
        // buttons dismiss it.
        mDialog.setCancelable(false);
    }

    private void initGlobalView(RelativeLayout dialogView) {
        // A logo id of 0 means no drawable was found, so the image from the layout stays.
        if (mGlobalInfo.mLogoResId != 0) {
            ImageView logoIv = (ImageView) dialogView.findViewById(getResId("unisdk_protocol_logo_iv", "id"));
            logoIv.setImageResource(mGlobalInfo.mLogoResId);
        }

        // Each label replaces the layout's text only when non-empty, so an empty JSON value keeps
        // the layout's default text.
        if (!TextUtils.isEmpty(mGlobalInfo.title)) {
            TextView titleTv = (TextView) dialogView.findViewById(getResId("unisdk_protocol_title_tv", "id"));
            titleTv.setText(mGlobalInfo.title);
        }

        if (!TextUtils.isEmpty(mGlobalInfo.confirm)) {
            Button confirmBtn = (Button) dialogView.findViewById(getResId("unisdk_protocol_confirm_btn", "id"));
            confirmBtn.setText(mGlobalInfo.confirm);
        }

        if (!TextUtils.isEmpty(mGlobalInfo.accept)) {
            Button acceptBtn = (Button) dialogView.findViewById(getResId("unisdk_protocol_accept_btn", "id"));
            acceptBtn.setText(mGlobalInfo.accept);
        }

        if (!TextUtils.isEmpty(mGlobalInfo.reject)) {
            Button rejectBtn = (Button) dialogView.findViewById(getResId("unisdk_protocol_reject_btn", "id"));
            rejectBtn.setText(mGlobalInfo.reject);
        }
    }

    /**
     * 设置dialog的属性
     */
    private void setDialogWindowAttributes() {
        Window dialogWindow = mDialog.getWindow();
        mDialogLayoutParams = dialogWindow.getAttributes();

        Display d = mActivity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        int screenWidth = d.getWidth();//宽度
        int screenHeight = d.getHeight();//高度
        UniSdkUtils.i(TAG, String.format("screenWidth = %d,screenHeight = %d", screenWidth, screenHeight));

        // Landscape or square screens get a box 60% wide by 85% tall, and portrait screens the
        // reverse. For example, 1920x1080 gives 1152x918, while 1080x1920 gives 918x1152.
        if (screenWidth >= screenHeight) {
            mDialogLayoutParams.width = (int) (screenWidth * 0.60);
            mDialogLayoutParams.height = (int) (screenHeight * 0.85);
        } else {
            mDialogLayoutParams.width = (int) (screenWidth * 0.85);
            mDialogLayoutParams.height = (int) (screenHeight * 0.60);
        }
        // The params are kept in mDialogLayoutParams so that resume can reapply them.
        dialogWindow.setAttributes(mDialogLayoutParams);
    }

    /**
     * 初始化TextPage
     */
    private void initTextPage() {
        if (!mInitPageFlag) {
            mInitPageFlag = true;
            // 通过尺寸创建画笔
            mTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            float density = mActivity.getResources().getDisplayMetrics().density;
            mTextPaint.density = density;
            // The StaticLayouts built with this paint decide where lines break and how many lines
            // fit on a page.
            mTextPaint.setTextSize(TEXT_PAINT_SIZE * density);
            // 获取内容区域的宽和高
            mTextViewWidth = mContentTextView.getMeasuredWidth();
            mTextViewHeight = mContentTextView.getMeasuredHeight();
            UniSdkUtils.i(TAG, String.format("mTextViewWidth = %d,mTextViewHeight = %d", mTextViewWidth, mTextViewHeight));

            mPageList = new ArrayList<StaticLayout>();
            // This first call also computes pageLine and mTotalPage. It returns null when no line
            // fits, and then the view gets no layout.
            StaticLayout firstLayout = crateTextPage();// 获取第一页的布局
            if (firstLayout != null) {
                mContentTextView.setLayout(firstLayout);
            }

            // 第一页，没有上一页
            mLeftPageBtn.setVisibility(View.INVISIBLE);
            // When page 1 already covers all non-blank text, hasNextPage also sets mTotalPage to
            // 1.
            mHasNextPage = hasNextPage();
            updatePageText();// 设置页码
            // 如果第一页就已经是最后一页
            if (!mHasNextPage) {
                mRightPageBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 更新页码
     */
    private void updatePageText() {
        // Shown as current/total, e.g. "2/5".
        mPageTextView.setText(mCurPage + "/" + mTotalPage);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids are resolved by resource name on each click, matching the names looked up in
        // initDialogView.
        if (getResId("unisdk_protocol_left_btn", "id") == id) {
            // 左箭头
            prePage();
        } else if (getResId("unisdk_protocol_right_btn", "id") == id) {
            // 右箭头
            nextPage();
        } else if (getResId("unisdk_protocol_confirm_btn", "id") == id) {
            // 确认按钮
            ((SdkBase) SdkMgr.getInst()).protocolFinish(0);
            // protocolFinish runs before dismiss, so the SDK receives the result code (0 confirm,
            // 2 reject, 1 accept) before the dismiss listener resets USER_COMPACT_OPEN.
            mDialog.dismiss();
        } else if (getResId("unisdk_protocol_reject_btn", "id") == id) {
            // 拒绝按钮
            ((SdkBase) SdkMgr.getInst()).protocolFinish(2);
            mDialog.dismiss();
            // 杀进程
            ProtocolManager.killProcess(mActivity);
        } else if (getResId("unisdk_protocol_accept_btn", "id") == id) {
            // 接受按钮
            ((SdkBase) SdkMgr.getInst()).protocolFinish(1);
            // Acceptance is recorded for mUid, which is empty when the single-argument constructor
            // was used and nothing was set since.
            mDialog.dismiss();
            // 保存接受标志
            ProtocolProvider.saveConfirmByUid(mActivity, mUid);
        }
    }

    /**
     * 前一页
     */
    public void prePage() {
        // Left-arrow visibility acts as the "has previous page" flag, so nothing happens on page
        // 1.
        if (mLeftPageBtn.getVisibility() == View.VISIBLE) {

            // 显示上一页的内容
            mCurPage--;
            updatePageText();// 更新页码
            StaticLayout textLayout = null;
            try {
                // Earlier pages were built and cached on the way forward, so this lookup normally
                // finds them.
                textLayout = mPageList.get(mCurPage - 1);
            } catch (Exception e) {
                // 上一页没有数据，什么也不显示
            }
            if (textLayout != null) {
                mContentTextView.setLayout(textLayout);
            }

            // 到了第一页，隐藏左箭头
            if (mCurPage == 1) {
                mLeftPageBtn.setVisibility(View.INVISIBLE);
            }

            // 上一页如果从最后一页变过来,显示右箭头
            if (mTotalPage > 0 && mCurPage == (mTotalPage - 1)) {
                mRightPageBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 下一页
     */
    public void nextPage() {
        // Right-arrow visibility acts as the "has next page" flag; the arrow is hidden on the last
        // page.
        if (mRightPageBtn.getVisibility() == View.VISIBLE) {

            // 显示下一页内容
            mCurPage++;
            updatePageText();// 更新页码
            StaticLayout textLayout = null;
            try {
                // An uncached page is always the next one in sequence, so crateTextPage builds it
                // starting at mShowedLastCharPos. mCurPage is already incremented here, and
                // crateTextPage relies on that to find the page's end line.
                textLayout = mPageList.get(mCurPage - 1);
            } catch (IndexOutOfBoundsException e) {
                // 下一页还没有制作
                textLayout = crateTextPage();
            } catch (Exception e) {
                // 其他未知异常
            }
            if (textLayout != null) {
                mContentTextView.setLayout(textLayout);
            }

            // 已经确定了总页数，到最后一页隐藏右箭头
            if (mTotalPage > 0) {
                // 已经确定了总页数，到最后一页隐藏右箭头
                if (mCurPage == mTotalPage) {
                    mRightPageBtn.setVisibility(View.INVISIBLE);
                }

            } else {
                // Without a known total, whether any non-blank text remains decides. hasNextPage
                // fixes mTotalPage to the current page when none is left.
                mHasNextPage = hasNextPage();
                if (!mHasNextPage) {
                    mRightPageBtn.setVisibility(View.INVISIBLE);
                }
            }

            // 到了第二页，显示左箭头
            if (mCurPage == 2) {
                // The left arrow appears when leaving page 1; on later pages it is already
                // visible.
                mLeftPageBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 摘取文本页数据,生成布局（涉及总数计算，文本布局生成）
     * 
     * @return 文本布局
     */
    private StaticLayout crateTextPage() {

        // The whole-text layout, pageLine and the page count are computed only on the first call
        // of a showing.
        if (mTotalPage == 0) {
            // 算出每页行数与页数
            unShowWholeLayout = new StaticLayout(mContentText, mTextPaint, mTextViewWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            // getLineForVertical gives the index of the line at the bottom of the view, and one is
            // taken off when possible. For example, a line index of 10 becomes a pageLine of 9.
            pageLine = unShowWholeLayout.getLineForVertical(mTextViewHeight);
            UniSdkUtils.i(TAG, "pageLine ==== " + pageLine);
            if (pageLine > 1) {
                pageLine--;
            }
            // A view too short for any line yields no page and leaves mTotalPage at 0.
            if (pageLine <= 0) {
                return null;
            }
            // Ceiling division: 40 lines with a pageLine of 9 give 40 / 9 = 4, plus 1 for the
            // remainder, so 5 pages.
            mTotalPage = unShowWholeLayout.getLineCount() / pageLine;
            if (unShowWholeLayout.getLineCount() % pageLine != 0) {
                mTotalPage++;
            }
            // 如果倒数第二页就已经等于总文本长度(或者倒数第二页+换行符等于总长度)，总页数-1
            int lastSecondPos = unShowWholeLayout.getLineEnd(((mTotalPage - 1) * pageLine));
            if (lastSecondPos >= mContentTextLength) {
                mTotalPage--;
            } else {
                String lastSecondStr = mContentText.subSequence(lastSecondPos, mContentTextLength).toString().replace("\n", "").trim();
                if (TextUtils.isEmpty(lastSecondStr)) {
                    mTotalPage--;
                }
            }

        }

        // 生成下一页文本
        int end = -1;
        try {
            // Page mCurPage ends at the end of line mCurPage * pageLine. If this call throws, end
            // stays -1.
            end = unShowWholeLayout.getLineEnd((mCurPage * pageLine));
        } catch (Exception e) {
        }
        // The last page, or any failed lookup, runs to the end of the text so that no tail is
        // lost.
        if (end == -1 || end > mContentTextLength || mCurPage == mTotalPage) {
            end = mContentTextLength;
        }
        // Each page starts where the previous one ended, so pages must be built in order.
        CharSequence textToShow = mContentText.subSequence(mShowedLastCharPos, end);

        // The page is laid out on its own with the same paint and width, so the view draws only
        // this page's text.
        StaticLayout textLayout = new StaticLayout(textToShow, mTextPaint, mTextViewWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        // 保存“下一页”的数据
        mPageList.add(textLayout);
        mShowedLastCharPos = end;
        return textLayout;
    }

    /**
     * 判断是否有下一页
     * 
     * @return 有无下一页
     */
    private boolean hasNextPage() {
        boolean hasNextPage = false;
        // All text has been shown, so the current page is the last and the total is fixed to it.
        if (mShowedLastCharPos >= mContentTextLength) {
            UniSdkUtils.i(TAG, "mShowedLastCharPos =" + mShowedLastCharPos);
            mTotalPage = mCurPage;
        } else {
            CharSequence unShowWholeText = mContentText.subSequence(mShowedLastCharPos, mContentTextLength);
            // Remaining text that holds only whitespace, such as trailing newlines and spaces,
            // also counts as no next page.
            if (TextUtils.isEmpty(unShowWholeText.toString().trim())) {
                UniSdkUtils.i(TAG, "unShowWholeText is empty");
                mTotalPage = mCurPage;
            } else {
                hasNextPage = true;
            }
        }
        return hasNextPage;
    }

    public void resume() {
        if (mDialog != null) {
            // Has an effect only after show has created the dialog; it reapplies the window size
            // computed there.
            mDialog.getWindow().setAttributes(mDialogLayoutParams);
        }
    }
}
