/*
 * Shows one customer-service question with its reply thread and lets the player post a follow-up.
 * On create, the question is read from the bundle, the header and screenshot are filled in, and
 * request type 53 fetches the thread. Its entries are inflated into the container as cs or player
 * rows. Submitting validates the typed text and sends request type 54. When that succeeds, the new
 * message is appended locally instead of the thread being fetched again. The mPlayerContent field
 * carries the submitted text from the click handler through the request builder to the success
 * handler.
 */
package com.tortetec.app.support.module.cs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.constant.PlatformConfig;
import com.tortetec.app.support.fragment.OptionalDoorFragment;
import com.tortetec.app.support.utils.CommonUtil;
import com.tortetec.app.support.utils.Transfer;
import com.tortetec.app.support.widget.gadget.button.ArrowButton;
import com.tortetec.app.support.widget.material.MaterialEditText;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import librarys.entity.cs.ReplyDetail;
import librarys.entity.cs.ReplyQuestion;
import librarys.http.request.BaseRequest;
import librarys.http.request.CsReplyDetailRequest;
import librarys.http.request.CsReplyQuestionRequest;
import librarys.http.response.BaseResponse;
import librarys.http.response.CsReplyDetailResponse;
import librarys.http.response.CsReplyQuestionResponse;
import librarys.utils.Screen;
import librarys.utils.TextToolUtils;
import librarys.utils.TimeFormat;
import librarys.utils.ToastUtils;

public class CsReplyDetailsFragment extends OptionalDoorFragment {
    /**
     * Set from the bundle in initView; every request builder and the status check read it, so it
     * must be non-null before any request is made.
     */
    private ReplyQuestion mReplyQuestion;
    private ArrowButton backArrow;
    private TextView csTitle, csDescription;
    private ArrayList<ReplyDetail> replyDetails;
    private LinearLayout replyContent;
    private MaterialEditText mPlayerContentEt;

    private TextView mSubmitBtn;
    private TextView mSubmitBtnCopy;

    /**
     * Holds the text captured at the last submit click; the reply request sends it and the success
     * handler appends it, then it is reset to an empty string.
     */
    private String mPlayerContent;
    private String mPlayerImg;
    private ImageView shotScreenImg;
    private FrameLayout mBody;

    @Override
    protected void create(View rootView, Bundle savedInstanceState) {
        // mBody is looked up before super.create runs, so needDoorViews already has a body view to
        // return if the base class asks for it during create.
        mBody = (FrameLayout) rootView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "body"));
        super.create(rootView, savedInstanceState);
        initView(rootView, savedInstanceState);
        // The detail request is built only after initView, because createReplyDetailRequest reads
        // mReplyQuestion, which initView sets.
        requestData(createReplyDetailRequest());
    }

    private void initView(View rootView, Bundle savedInstanceState) {
        backArrow = (ArrowButton) rootView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "back"));
        csTitle = (TextView) rootView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "title_text"));
        csDescription = (TextView) rootView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "description"));
        shotScreenImg = (ImageView) rootView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "shot_img"));
        replyContent = (LinearLayout) rootView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "container"));
        mPlayerContentEt = (MaterialEditText) rootView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "question_description"));
        mSubmitBtn = (TextView) rootView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "submit"));
        mSubmitBtnCopy = (TextView) rootView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "submit_copy"));

        // The question comes from the bundle passed to create under KEY_BEAN; a null bundle or
        // missing entry makes the following setText calls throw.
        mReplyQuestion = (ReplyQuestion) savedInstanceState.getSerializable("KEY_BEAN");

        // Only one of the two submit buttons stays visible: the copy in portrait, the original in
        // landscape.
        if (Screen.isPortrait(getActivity()))
            mSubmitBtn.setVisibility(View.GONE);
        else
            mSubmitBtnCopy.setVisibility(View.GONE);

        csTitle.setText(mReplyQuestion.getQuestionTitle());
        // Description and screenshot are set only when non-empty, so the layout's defaults remain
        // otherwise; the same placeholder drawable covers loading, empty URI and failure.
        if (!TextUtils.isEmpty(mReplyQuestion.getTheQuestions()))
            csDescription.setText(mReplyQuestion.getTheQuestions());
        if (!TextUtils.isEmpty(mReplyQuestion.getImg())) {
            ImageLoader.getInstance().displayImage(mReplyQuestion.getImg(), shotScreenImg, new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(EfunResourceUtil.findDrawableIdByName(getActivity(), "epd_game_bg"))
                    .showImageOnFail(EfunResourceUtil.findDrawableIdByName(getActivity(), "epd_game_bg"))
                    .showImageOnLoading(EfunResourceUtil.findDrawableIdByName(getActivity(), "epd_game_bg")).cacheInMemory(true)
                    .cacheOnDisk(true).build());
        }

        // A reply status of "9" hides the input and both buttons, which leaves the thread
        // read-only.
        if (mReplyQuestion.getReplyStatus().equals("9")) {
            mPlayerContentEt.setVisibility(View.GONE);
            mSubmitBtn.setVisibility(View.GONE);
            mSubmitBtnCopy.setVisibility(View.GONE);
        }


        addListeners();
    }

    private void addListeners() {
        backArrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Transfer.finishFragment(getActivity());
            }
        });

        mSubmitBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View paramView) {
                // Length is checked before sending: empty text shows one toast, and text rejected
                // by isStringLimited with bounds 0 and 1500 shows another. Only text that passes
                // both checks is sent through requestDataWithDoor.
                mPlayerContent = mPlayerContentEt.getText().toString();

                if (TextUtils.isEmpty(mPlayerContent))
                    ToastUtils.toast(getActivity(), EfunResourceUtil.findStringByName(getActivity(), "epd_cs_empty_advice"));
                else if (!TextToolUtils.isStringLimited(mPlayerContent, 0, 1500))
                    ToastUtils.toast(getActivity(), EfunResourceUtil.findStringByName(getActivity(), "epd_cs_limited_advice"));
                else
                    requestDataWithDoor(createPlayerReplyRequest());
            }
        });

        mSubmitBtnCopy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Delegates to the original button so that the validation and sending logic live
                // in one listener.
                mSubmitBtn.performClick();
            }
        });
    }

    @Override
    public void onSuccess(int reqType, BaseResponse response) {
        super.onSuccess(reqType, response);
        // Responses are routed by the request type set in the builders: 53 for the thread, 54 for
        // a posted reply. The UI changes only when the server code is "1000".
        if (reqType == 53) {
            CsReplyDetailResponse mResponse = (CsReplyDetailResponse) response;
            if (mResponse.getData().getCode().equals("1000")) {
                replyDetails = mResponse.getData().getmDetails();
                createCsAndPlayerDialog(replyDetails);
            }
        } else if (reqType == 54) {
            CsReplyQuestionResponse mResponse = (CsReplyQuestionResponse) response;
            if (mResponse.getData().getCode().equals("1000")) {
                // The posted message is shown by inflating a player row locally, labelled with the
                // self role and stamped with the current device time as HH:mm, rather than by
                // reloading the thread.
                View contentView = LayoutInflater.from(getActivity()).inflate(EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_cs_reply_details_player_item"), null);
                TextView title = (TextView) contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "item_category"));
                TextView content = (TextView) contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "item_content"));
                TextView time = (TextView) contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "item_time"));

                title.setText(EfunResourceUtil.findStringIdByName(getActivity(), "epd_role_self"));
                content.setText(mPlayerContent);
                time.setText(TimeFormat.long2Date(System.currentTimeMillis(), "HH:mm"));
                replyContent.addView(contentView);
                ToastUtils.toast(getActivity(), EfunResourceUtil.findStringByName(getActivity(), "epd_cs_submit_success"));
                // Clearing the field and the input after success stops a repeated click from
                // resending the same text without a new entry.
                mPlayerContent = "";
                mPlayerImg = "";
                mPlayerContentEt.setText("");
            }
        }
    }

    /**
     * Rows are appended in list order to the container; nothing is removed first, so calling this
     * twice would duplicate the thread.
     */
    private void createCsAndPlayerDialog(ArrayList<ReplyDetail> replyDetails) {
        for (int i = 0; i < replyDetails.size(); i++) {
            String replyRole = replyDetails.get(i).getReplyRole();
            String replyTime = replyDetails.get(i).getReplyTime();
            String mReplyContent = replyDetails.get(i).getContent();
            String mReplyImg = replyDetails.get(i).getImg();

            // Zero marks "no layout": an empty role, or any role other than "cs" or "player",
            // leaves it at zero and the entry is skipped.
            int layoutId = 0;
            if (!TextUtils.isEmpty(replyRole))
                if (replyRole.equals("cs"))
                    layoutId = EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_cs_reply_details_cs_item");
                else if (replyRole.equals("player"))
                    layoutId = EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_cs_reply_details_player_item");
            if (layoutId == 0)
                continue;
            View convertView = LayoutInflater.from(getActivity()).inflate(layoutId, null);
            TextView mCategory = (TextView) convertView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "item_category"));
            TextView mTime = (TextView) convertView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "item_time"));
            TextView mContent = (TextView) convertView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "item_content"));

            if (!TextUtils.isEmpty(replyRole))
                if (replyRole.equals("cs"))
                    mCategory.setText(EfunResourceUtil.findStringIdByName(getActivity(), "epd_role_cs"));
                else if (replyRole.equals("player"))
                    mCategory.setText(EfunResourceUtil.findStringIdByName(getActivity(), "epd_role_self"));

            if (!TextUtils.isEmpty(replyTime)) {
                // Falls back to the raw server time if it cannot be reformatted
                try {
                    // A server value in the yyyy-MM-dd HH:mm:ss pattern loses its seconds, so a
                    // time part of 14:05:33 is shown as 14:05.
                    replyTime = TimeFormat.long2Date(TimeFormat.string2Long(replyTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm");
                } catch (Exception e) {

                }
                mTime.setText(replyTime);
            }

            // Empty content leaves the row's default text; the entry's image value is read but not
            // displayed.
            if (!TextUtils.isEmpty(mReplyContent))
                mContent.setText(mReplyContent);
            replyContent.addView(convertView);
        }
    }

    @Override
    protected int LayoutId() {
        // The layout is resolved by resource name at runtime rather than by a generated R
        // constant.
        return EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_fragment_cs_reply_detail");
    }

    private CsReplyDetailRequest createReplyDetailRequest() {
        // The thread is identified by the question's tgppid; member uid, game code, sign and
        // timestamp are sent along with the language and area parameters, and the area is prefixed
        // through the epd_platform name.
        CsReplyDetailRequest mRequest = new CsReplyDetailRequest(getActivity(), mReplyQuestion.getTgppid(), getMember().getUid(),
                getMember().getGameCode(), PlatformConfig.Version.PACKAGE_VERSION, getMember().getSign(), getMember().getTimestamp(),
                getParam("KEY_STRING_LANGUAGE"), "android",
                CommonUtil.addPrefixStringByName(getActivity(), "epd_platform", getParam("area")));
        // Type 53 is the value onSuccess matches to parse a CsReplyDetailResponse, and it is also
        // listed in needDoorTaskId.
        mRequest.setReqType(53);

        return mRequest;
    }

    // 回复问题

    private CsReplyQuestionRequest createPlayerReplyRequest() {
        // Sends the captured text with the role "player" and the literals "check" and "app", plus
        // the member's name, icon and credentials; mPlayerImg is passed as it stands.
        CsReplyQuestionRequest mRequest = new CsReplyQuestionRequest(getActivity(), mReplyQuestion.getTgppid(), getMember()
                .getUsername(), mPlayerContent, "player", "check", "app", getMember().getIcon(), mPlayerImg, getMember()
                .getUid(), PlatformConfig.Version.PACKAGE_VERSION, getMember().getGameCode(), getMember().getSign(), getMember()
                .getTimestamp(), getParam("KEY_STRING_LANGUAGE"), CommonUtil.addPrefixStringByName(
                getActivity(), "epd_platform",
                getParam("area")), "android");
        // Type 54 routes the response to the append branch of onSuccess and is the value listed in
        // controllRequest.
        mRequest.setReqType(54);
        return mRequest;
    }

    @Override
    public ViewGroup[] needDoorViews() {
        // mBody is the single view handed back; it is set in create before super.create.
        return new ViewGroup[]{mBody};
    }

    @Override
    public int[] needDoorTaskId() {
        return new int[]{53};
    }

    @Override
    public void onTimeout(int reqType, BaseRequest request) {
        // Only the base handling runs; the typed text stays in the input and nothing is appended.
        super.onTimeout(reqType, request);
    }

    @Override
    public void onFailure(int reqType, BaseRequest request) {
        super.onFailure(reqType, request);
    }

    @Override
    public int[] controllRequest() {
        // Lists only the reply request type, separate from the detail type returned by
        // needDoorTaskId.
        return new int[]{54};
    }
}
