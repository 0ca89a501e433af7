/*
 * Collects either an e-mail address or a phone number with an area code, depending on
 * platDataModule.isVfMail(), and asks phoneMailVfRqeust to send a verification code. onCreate
 * starts the area-data request in phone mode only. onCreateView then builds the view and wires the
 * back, region and send buttons. The region picker writes the chosen area entry into
 * platDataModule, and the send handler reads it back from there. The
 * getBind_rebing_change_statue() value picks alternate hints and is forwarded with the request.
 */
package com.tortetec.app.support.module.person;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.utils.DialogUtil;
import com.tortetec.app.support.utils.L;
import com.tortetec.app.support.utils.Transfer;
import com.tortetec.platform.R;

import librarys.utils.ToastUtils;

/**
 * The view fields are filled in onCreateView. areaDialog is kept so the selection callback can
 * dismiss it.
 */
public class PersionPhoneSelectAreaFragment extends VfBaseFragment {
    View contentView;
    TextView titleView;
    TextView selectRegion;
    TextView sendVfCodeTextView;
    EditText phone_mailEditText;
    private Dialog areaDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        L.d("Fragment onCreate");
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        contentView = inflater.inflate(EfunResourceUtil.findLayoutIdByName(getActivity(), "eee_pf_vf_phonemail_main_fragment"), container, false);
        titleView = ((TextView) contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "eee_title_tv_id")));
        selectRegion = ((TextView) contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "eee_phone_vf_region_id")));
        phone_mailEditText = ((EditText) contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "eee_mail_vc_et_id")));
        sendVfCodeTextView = ((TextView) contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "eee_tv_send_vf_code")));
        contentView.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "goBack_id")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Transfer.finishFragment(getActivity());
            }
        });
        // Mail mode hides the region picker, because an address needs no area code. The status-2
        // hint is set after the default one, so it overrides it.
        if (platDataModule.isVfMail()) {
            selectRegion.setVisibility(View.GONE);
            phone_mailEditText.setHint(R.string.eee_text_vf_phone_emial_11);
            titleView.setText(R.string.eee_text_vf_phone_emial_2);
            if (getBind_rebing_change_statue() == 2) {
                phone_mailEditText.setHint(R.string.eee_text_vf_phone_emial_12);
            }
        } else {
            // Phone mode sets no default hint here, so the layout's own hint stays unless the
            // status is 2.
            titleView.setText(R.string.eee_text_vf_phone_emial_1);
            if (getBind_rebing_change_statue() == 2) {
                phone_mailEditText.setHint(R.string.eee_text_vf_phone_emial_13);
            }
        }
        selectRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The area list is read at click time. If it is null or empty, the click does
                // nothing.
                if (null != platDataModule.getAreaCodeSelectDataResponseModules() && !platDataModule.getAreaCodeSelectDataResponseModules().isEmpty()) {
                    // Labels follow list order, so the index the dialog returns maps back to the
                    // same entry: choosing position 1 shows areaParams[1] and stores list.get(1).
                    final String[] areaParams = new String[platDataModule.getAreaCodeSelectDataResponseModules().size()];
                    for (int i = 0; i < platDataModule.getAreaCodeSelectDataResponseModules().size(); i++) {
                        areaParams[i] = platDataModule.getAreaCodeSelectDataResponseModules().get(i).getText();
                    }
                    areaDialog = DialogUtil.paramListDialog(areaParams, getActivity(), EfunResourceUtil.findColorIdByName(PersionPhoneSelectAreaFragment.this.getActivity(), "efun_pf_person_title_bg")
                            , EfunResourceUtil.findColorIdByName(getActivity(), "efun_pf_person_title_low_bg"), -1, new DialogUtil.OnDialogSelect() {
                        @Override
                        public void onSelect(int position) {
                            // areaDialog is assigned from paramListDialog's return value before
                            // any selection can happen, so it is set when this runs.
                            areaDialog.dismiss();
                            selectRegion.setText(areaParams[position]);
                            // Storing the entry in platDataModule is what lets the send handler's
                            // null check pass.
                            platDataModule.setSelectDataResponseModule(platDataModule.getAreaCodeSelectDataResponseModules().get(position));
                        }
                    });
                }
            }
        });
        sendVfCodeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone_mail = phone_mailEditText.getEditableText().toString();
                // Mail mode needs only non-empty text. Phone mode also needs an area chosen
                // through the region dialog, and reports the missing number before the missing
                // area.
                if (platDataModule.isVfMail()) {
                    if (TextUtils.isEmpty(phone_mail)) {
                        ToastUtils.toast(getActivity(), R.string.eee_text_vf_phone_emial_50);
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(phone_mail)) {
                        ToastUtils.toast(getActivity(), R.string.eee_text_vf_phone_emial_51);
                        return;
                    }
                    if (platDataModule.getSelectDataResponseModule() == null) {
                        ToastUtils.toast(getActivity(), R.string.eee_text_vf_phone_emial_5);
                        return;
                    }
                }
                // The request gets the trimmed text together with the same status value that chose
                // the hints.
                phoneMailVfRqeust.acquireVfCodeFromServer(phone_mail.trim(), getBind_rebing_change_statue());
            }
        });
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * onCreate runs before onCreateView, so the area request starts before the view exists. Mail
     * mode skips it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!platDataModule.isVfMail()) {
            phoneMailVfRqeust.acquireAreaData();
        }
    }

}
