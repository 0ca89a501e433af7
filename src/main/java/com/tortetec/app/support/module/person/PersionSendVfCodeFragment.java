/*
 * Shows the screen where the user enters a verification code sent to a phone number or email,
 * submits it, and can ask for a resend after a 60-second countdown. onCreateView reads the target
 * address from the shared platDataModule's verification request. It picks the title by mail or
 * phone and by the bind status inherited from VfBaseFragment, where 3 is the rebind flow, and
 * wires the buttons to phoneMailVfRqeust, which VfBaseFragment builds in onCreate before this view
 * exists. The countdown starts in onViewCreated and runs on a java.util.Timer whose ticks are
 * posted to the UI thread. The timer is cancelled in onDestroy.
 */
package com.tortetec.app.support.module.person;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.priraren.plat.module.request.PhoneMailVfMoudle;
import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.utils.L;
import com.tortetec.app.support.utils.Transfer;
import com.tortetec.platform.R;

import java.util.Timer;
import java.util.TimerTask;

import librarys.utils.ToastUtils;

/**
 * 手机号码或者邮箱发送验证码
 *
 */
public class PersionSendVfCodeFragment extends VfBaseFragment {

    View contentView;
    //发送验证码的手机号或者邮箱
    TextView phoneNumberTextView;
    //请输入验证码
    EditText vfCodeEditText;
    //确定
    TextView quedingTextView;
    //重新发送
    TextView chongxinfasongTextView;
    //手机邮箱验证标题
    TextView titleView;


    PhoneMailVfMoudle userPhoneMailVfMoudle;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("TAG", "PersionSendVfCodeFragment onCreateView");
        // The layout is inflated before any data check, so the fragment always returns a view;
        // when platDataModule is null the bare layout is returned with no text or listeners set.
        contentView = inflater.inflate(EfunResourceUtil.findLayoutIdByName(getActivity(), "eee_pf_vf_phonemail_send_code_fragment"), container, false);
        if (null == platDataModule) {
            return contentView;
        }
        userPhoneMailVfMoudle = platDataModule.getVfRequestMoudle();
        // Without a verification request there is no address to show, so the fragment removes
        // itself and returns the unfilled layout.
        if (null == userPhoneMailVfMoudle) {
            Transfer.removeFragment(getActivity(), PersionSendVfCodeFragment.this);
            return contentView;
        }


        phoneNumberTextView = (TextView) contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "eee_vf_send_phone_number"));
        vfCodeEditText = (EditText) contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "eee_phone_vf_code_id"));
        quedingTextView = (TextView) contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "eee_text_queding_id"));
        chongxinfasongTextView = (TextView) contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "eee_text_chongxinfasong_id"));
        titleView = (TextView) contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "eee_title_tv_id"));


        // Title choice: mail with status 3 uses text 4, other mail uses text 2, phone with status
        // 3 uses text 3, other phone uses text 1.
        if (platDataModule.isVfMail()) {
            if (getBind_rebing_change_statue() == 3) {
                titleView.setText(R.string.eee_text_vf_phone_emial_4);
            } else {
                titleView.setText(R.string.eee_text_vf_phone_emial_2);
            }
            phone_mail = platDataModule.getNewPhone_Mail();
            phoneNumberTextView.setText(phone_mail);
        } else {
            if (getBind_rebing_change_statue() == 3) {
                titleView.setText(R.string.eee_text_vf_phone_emial_3);
            } else {
                titleView.setText(R.string.eee_text_vf_phone_emial_1);
            }
            // A non-empty new phone (rebind flow) wins over the current phone; the display adds
            // the selected value and a hyphen, e.g. value "86" and phone "12345678" show
            // "86-12345678", while phone_mail keeps only "12345678" for the resend request.
            if (!TextUtils.isEmpty(platDataModule.getVfRequestMoudle().getNewPhone())) {
                phone_mail = platDataModule.getVfRequestMoudle().getNewPhone();
                phoneNumberTextView.setText(platDataModule.getSelectDataResponseModule().getValue() + "-" + platDataModule.getVfRequestMoudle().getNewPhone());
            } else {
                phone_mail = platDataModule.getVfRequestMoudle().getPhone();
                phoneNumberTextView.setText(platDataModule.getSelectDataResponseModule().getValue() + "-" + platDataModule.getVfRequestMoudle().getPhone());
            }
        }


        contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "goBack_id")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Transfer.backToPersonFragment(getActivity());
            }
        });


        // imm is final so the confirm listener below can reuse it to hide the keyboard.
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        //切换软键盘的显示状态
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        quedingTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The input is trimmed, so whitespace-only input counts as empty and only shows a
                // toast, with no request sent.
                String vfCode = vfCodeEditText.getEditableText().toString().trim();

                if (TextUtils.isEmpty(vfCode)) {
                    ToastUtils.toast(getActivity(), R.string.eee_text_vf_phone_emial_8);
                } else {

                    imm.hideSoftInputFromWindow(vfCodeEditText.getWindowToken(), 0);
                    // The keyboard is hidden first, then the code is sent together with this
                    // fragment's current bind status.
                    phoneMailVfRqeust.sendVfCodeToServer(vfCode, getBind_rebing_change_statue());

                }


            }
        });


        chongxinfasongTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown is started before the request; timingSecond does nothing if a
                // countdown is already running, but the request is still sent.
                timingSecond();
                phoneMailVfRqeust.acquireVfCodeFromServer(phone_mail.trim(), getBind_rebing_change_statue(), true);

            }
        });


        return contentView;
    }

    /**
     * Address that codes are sent to, set in onCreateView; for phones it is the bare number
     * without the displayed prefix.
     */
    String phone_mail;

    /**
     * Non-null only while a countdown runs; timingSecond uses it as the guard against starting a
     * second countdown.
     */
    Timer timer;

    /**
     * Ticks run every second starting 1 ms after scheduling: the first tick shows "(60)" and
     * decrements to 59, and the 60th tick shows "(1)", decrements to 0, then restores the plain
     * label, re-enables the button and stops the timer, about 59 seconds after start.
     */
    private void timingSecond() {
        if (timer == null) {
            L.d("timingSecond");
            timer = new Timer();

            // The label is read once here, so each tick only formats it with the remaining count.
            final String timingString = getActivity().getString(R.string.eee_text_vf_phone_emial_28);
            TimerTask task = new TimerTask() {
                int timeCount = 60;

                @Override
                public void run() {
                    L.d("timeCount:" + timeCount);
                    // Timer ticks run on a background thread, so view updates and the decrement of
                    // timeCount are posted to the UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != chongxinfasongTextView) {
                                chongxinfasongTextView.setText(timingString + "(" + timeCount + ")");
                            }
                            --timeCount;
                            if (timeCount == 0) {
                                chongxinfasongTextView.setClickable(true);
                                chongxinfasongTextView.setSelected(true);
                                chongxinfasongTextView.setText(timingString);
                                // A cancelled Timer cannot be scheduled again, so it is dropped to
                                // null to let the next timingSecond call create a fresh one.
                                timer.cancel();
                                timer = null;
                            }
                        }
                    });

                }
            };
            timer.schedule(task, 1, 1000);
            if (null != chongxinfasongTextView) {
                // The resend button stays unclickable and unselected until the countdown reaches
                // zero.
                chongxinfasongTextView.setClickable(false);
                chongxinfasongTextView.setSelected(false);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting the countdown here keeps resend disabled for the first 60 seconds the screen is
        // shown.
        timingSecond();
        Log.e("TAG", "PersionSendVfCodeFragment onViewCreated");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAG", "PersionSendVfCodeFragment onCreate");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("TAG", "PersionSendVfCodeFragment onDestroy");
        // Cancelling stops further ticks from posting UI updates after the fragment is destroyed;
        // nulling keeps the guard in timingSecond consistent.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("TAG", "PersionSendVfCodeFragment onDestroyView");
    }
}
