package com.tortetec.app.support.module.cs;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.FragmentContainerManager;
import com.tortetec.app.support.constant.PlatformConfig;
import com.tortetec.app.support.fragment.CoerciveDoorFragment;
import com.tortetec.app.support.utils.CommonUtil;

import librarys.entity.member.Member;
import librarys.entity.member.MemberRole;
import librarys.http.request.CsReplyCountsRequest;
import librarys.http.request.MemberRequest;
import librarys.http.response.BaseResponse;
import librarys.http.response.CsReplyCountsResponse;
import librarys.http.response.MemberResponse;
import librarys.utils.TrackingUtils;

/**
 * Customer-service menu with three entries that open sub-screens, plus a badge showing the reply
 * count. The member is loaded first when the host map has none.
 */
public class CsFragment extends CoerciveDoorFragment {

    private int csReplyCounts = 0;
    private TextView redPoint;

    @Override
    public int LayoutId() {
        return EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_fragment_cs");
    }

    @Override
    protected void create(View v, Bundle savedInstanceState) {
        Log.i("yang","--------create------");

        redPoint = (TextView) v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "cs_reply_count"));
        v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "normal_question")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackingUtils.track("客服", "常见问题", getMember().getGameCode());
                ProblemsContainerFragment problemsContainerFragment = new ProblemsContainerFragment();
                ((FragmentContainerManager) getActivity()).addFragment(problemsContainerFragment, "cs_problem");
            }
        });
        v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "i_need_ask")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackingUtils.track("客服", "我要提问", getMember().getGameCode());
                CsAskFragment csAskFragment = new CsAskFragment();

                ((FragmentContainerManager) getActivity()).addFragment(csAskFragment, "cs_ask");

            }
        });
        v.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "cs_reply")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackingUtils.track("客服", "我的问题", getMember().getGameCode());
                CsReplyFragment mCsReplyFragment = new CsReplyFragment();

                // Each reply read lowers the badge count by one. For example, a count of 3 shows 2
                // after one read. At 0 or below the badge is hidden.
                mCsReplyFragment.setCountLinstener(new CsReplyFragment.ReplyCountLinstener() {
                    @Override
                    public void onCount() {
                        csReplyCounts --;

                        if (csReplyCounts>0){
                            redPoint.setVisibility(View.VISIBLE);
                            redPoint.setText(csReplyCounts+"");
                        }else {
                            redPoint.setVisibility(View.INVISIBLE);
                        }
                    }
                });

                ((FragmentContainerManager) getActivity()).addFragment(mCsReplyFragment, "cs_reply");
            }
        });



        // Without a member, the member request (type 6) runs first. Its success stores the member
        // and then sends the count request (type 56), which needs the member's uid, sign and
        // timestamp.
        if (getMember() != null) {
            requestData(createCheckCountRequest());
        }else {
            requestData(createMemberRequest());
        }


    }

    @Override
    public void onSuccess(int requestType, BaseResponse<?> baseResponse) {
        super.onSuccess(requestType, baseResponse);

        // For type 56, code "1000" sets the count, and the badge is shown only when the count is
        // above 0. A "1000" reply with count 0 leaves the badge as it was. Any other code hides
        // it.
        if (requestType == 56) {
            CsReplyCountsResponse response = (CsReplyCountsResponse) baseResponse;
            if (response.getData().getCode().equals("1000")) {
                csReplyCounts = response.getData().getCount();
                if (csReplyCounts > 0) {
                    redPoint.setVisibility(View.VISIBLE);
                    redPoint.setText(csReplyCounts + "");
                }
            } else {
                redPoint.setVisibility(View.INVISIBLE);
            }
        }

        if (requestType == 6) {
            MemberResponse memberResponse = (MemberResponse) baseResponse;
            Member member = memberResponse.getData();
            if (member != null && member.getCode().equals("1000")) {

                // The role comes from serverCode and roleId in the host map. The member is stored
                // under KEY_BEAN_MEMBER, which is where getMember() reads it.
                MemberRole memberRole = new MemberRole((String) getPlatformMap().get("serverCode"), (String) getPlatformMap().get("roleId"));
                member.setMemberRole(memberRole);

                getPlatformMap().put("KEY_BEAN_MEMBER", member);

                requestData(createCheckCountRequest());
            }
        }


    }



    /**
     * Every member field is read from the map, so this is called only once a member is stored.
     */
    private CsReplyCountsRequest createCheckCountRequest() {

        CsReplyCountsRequest request = new CsReplyCountsRequest(
                getActivity(),
                "app",
                PlatformConfig.Version.PACKAGE_VERSION,
                getMember().getUid(),
                CommonUtil.addPrefixStringByName(getActivity(), "epd_platform", getParam("area")),
                getMember().getSign(),
                getMember().getTimestamp(),
                getMember().getGameCode(),
                getParam("KEY_STRING_LANGUAGE"),
                "android"
        );

        request.setReqType(56);
        return request;
    }

    private MemberRequest createMemberRequest() {
        MemberRequest request = new MemberRequest(
                getContext(),
                (String) getPlatformMap().get("uid"),
                (String) getPlatformMap().get("platform"),
                (String) getPlatformMap().get("sign"),
                (String) getPlatformMap().get("timestamp"),
                (String) getPlatformMap().get("gameCode"),
                (String) getPlatformMap().get("fromType"),
                PlatformConfig.Version.PACKAGE_VERSION,
                (String) getPlatformMap().get("language"),
                "android"
        );
        request.setReqType(6);

        return request;
    }

    /**
     * Both return true under the same condition create() uses to choose the member request.
     */
    @Override
    public boolean loadImmediately() {
        Log.i("yang","--------loadImmediately------");
        return getMember() == null;
    }

    @Override
    public boolean autoControlDoor() {
        Log.i("yang","--------autoControlDoor------");
        return getMember() == null;
    }
}
