/*
 * Shows the result screen after a phone number or email has been verified. onCreateView reads the
 * shared platDataModule, records the verified state on the member and shows the verified address.
 * For phones it hides the change button and asks phoneMailVfRqeust for member details, passing the
 * award button and received-award layout; for mail it hides the award button and offers a change
 * flow. Button clicks are tracked with TrackingUtils before phoneMailVfRqeust is called;
 * VfBaseFragment creates that request in onCreate.
 */
package com.tortetec.app.support.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priraren.plat.module.request.PhoneMailVfMoudle;
import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.utils.Transfer;
import com.tortetec.platform.R;

import librarys.utils.TrackingUtils;

/**
 * 手机号码或者邮箱验证完成的界面
 *
 */

public class PersionVfFinishFragment extends VfBaseFragment {

    View contentView;
    //进行验证或者点击更换，现在需要给谁发验证码的必须字段
    PhoneMailVfMoudle userPhoneMailVfMoudle;

    TextView titleView;//标题内容
    TextView currentStrTextView;//提示内容
    View receiveAwardTextView;//领取大奖按钮
    TextView changePhoneNumberOrMailTextView;//更换手机号码或者邮箱
    TextView phoneNumberTextView;//手机号码或者邮箱的显示值
    View hasGetAwardLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Log.e("TAG", "PersonVfFinishFragment onCreateView");
        // With no platDataModule the bare layout is returned with no text or listeners set.
        contentView = inflater.inflate(EfunResourceUtil.findLayoutIdByName(getActivity(), "eee_pf_fragment_vf_phone_finish"), container, false);

        if (null == platDataModule) {
            return contentView;
        }

        userPhoneMailVfMoudle = platDataModule.getVfRequestMoudle();
        // Without a verification request the screen finishes through Transfer and returns the
        // unfilled layout.
        if (null == userPhoneMailVfMoudle) {
            Transfer.finishFragment(getActivity());
            return contentView;
        }

        titleView = (TextView) contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "eee_title_tv_id"));
        receiveAwardTextView = contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "eee_receive_award_id"));
        changePhoneNumberOrMailTextView = (TextView) contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "eee_tv_change_phone_number"));
        phoneNumberTextView = (TextView) contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "eee_vf_send_phone_mail_value"));

        currentStrTextView = (TextView) contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "currentvfstr_id"));
        hasGetAwardLayout = contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "eee_tv_has_get_award"));


        // The mail branch marks the member's email as bound with "1"; the phone branch marks the
        // phone as authenticated with "1", so the local member object reflects the verification.
        if (platDataModule.isVfMail()) {
            titleView.setText(R.string.eee_text_vf_phone_emial_2);
            currentStrTextView.setText(R.string.eee_text_vf_phone_emial_30);
            changePhoneNumberOrMailTextView.setText(R.string.eee_text_vf_phone_emial_4);
            phoneNumberTextView.setText(getMember().getEmail());
            getMember().setBindEmail("1");
        } else {
            changePhoneNumberOrMailTextView.setVisibility(View.GONE);
            titleView.setText(R.string.eee_text_vf_phone_emial_1);
            getMember().setIsAuthPhone("1");
            // The selected value is prefixed only when non-empty, e.g. "86" and "12345678" give
            // "86-12345678"; otherwise the phone is shown alone.
            if (!TextUtils.isEmpty(platDataModule.getSelectDataResponseModule().getValue())) {
                phoneNumberTextView.setText(platDataModule.getSelectDataResponseModule().getValue() + "-" + getMember().getPhone());
            } else {
                phoneNumberTextView.setText(getMember().getPhone());
            }
        }


        contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "goBack_id")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Transfer.backToPersonFragment(getActivity());
            }
        });

        // The award button is offered only after phone verification and is hidden for mail.
        if (platDataModule.isVfMail()) {
            receiveAwardTextView.setVisibility(View.GONE);
        }

        receiveAwardTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackingUtils.track("个人中心", "手机验证领奖",
                        getMember().getGameCode());

                // Both the award button and the received-award layout are handed to the request so
                // it can update them.
                phoneMailVfRqeust.receiveAward(receiveAwardTextView, hasGetAwardLayout);
            }
        });


        changePhoneNumberOrMailTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (platDataModule.isVfMail()) {
                    TrackingUtils.track("个人中心", "更换邮箱",
                            getMember().getGameCode());
                } else {
                    TrackingUtils.track("个人中心", "更换手机",
                            getMember().getGameCode());
                }

                // Asks for a code to the request's email with status 3, the rebind status listed
                // in VfBaseFragment.
                phoneMailVfRqeust.acquireVfCodeFromServer(userPhoneMailVfMoudle.getEmail(), 3);
            }
        });

        // Only the phone path queries member details, passing the same two views as the award
        // button.
        if (!platDataModule.isVfMail()) {
            //验证手机号码成功后，判断是否领取成功
            phoneMailVfRqeust.acquireMemberDetailData(receiveAwardTextView, hasGetAwardLayout);
        }


        return contentView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.e("TAG", "PersonVfFinishFragment onViewCreated");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAG", "PersonVfFinishFragment onCreate");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("TAG", "PersonVfFinishFragment onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("TAG", "PersonVfFinishFragment onDestroy");
    }
}
