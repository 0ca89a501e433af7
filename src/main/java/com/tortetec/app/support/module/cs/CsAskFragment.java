package com.tortetec.app.support.module.cs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.talnora.core.tools.EfunResourceUtil;
import com.talnora.core.tools.EfunStringUtil;
import com.tortetec.app.support.constant.PlatformConfig;
import com.tortetec.app.support.fragment.OptionalDoorFragment;
import com.tortetec.app.support.utils.CommonUtil;
import com.tortetec.app.support.utils.Transfer;
import com.tortetec.app.support.widget.material.MaterialEditText;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import librarys.entity.member.MemberRole;
import librarys.http.RequestProxy;
import librarys.http.request.BaseRequest;
import librarys.http.request.CsAskRequest;
import librarys.http.request.GameInfosRequest;
import librarys.http.request.PicShotSubmitRequest;
import librarys.http.response.BaseResponse;
import librarys.http.response.CsAskResponse;
import librarys.http.response.GameInfosResponse;
import librarys.http.response.PicShotSubmitResponse;
import librarys.utils.TextToolUtils;
import librarys.utils.ToastUtils;
import librarys.utils.TrackingUtils;

/**
 * 我要提问：游戏/服务器/角色信息（59），问题类型、标题、描述、邮箱，可附一张截图（拍照 712 / 本地相册 711，
 * 结果经 FragmentContainerManager.onActivityResult 转来，先上传 57），提交 52。
 */
public class CsAskFragment extends OptionalDoorFragment {
    private static final int TYPES = 6;
    private FrameLayout container;
    private MaterialEditText titleEt, descriptionEt, emailEt;
    private TextView addBtn, shotNotify;
    private ImageView shotImg;
    private String imgUrl = "";

    @Override
    protected int LayoutId() {
        return EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_fragment_cs_ask");
    }

    @Override
    protected void create(View view, Bundle savedInstanceState) {
        container = (FrameLayout) view.findViewById(id("container"));
        super.create(view, savedInstanceState);
        titleEt = (MaterialEditText) view.findViewById(id("question_title"));
        descriptionEt = (MaterialEditText) view.findViewById(id("question_description"));
        emailEt = (MaterialEditText) view.findViewById(id("cs_ask_email"));
        addBtn = (TextView) view.findViewById(id("add"));
        shotNotify = (TextView) view.findViewById(id("screen_shot_notify"));
        shotImg = (ImageView) view.findViewById(id("screen_shot"));
        if (getMember().getEmail() != null) {
            emailEt.setText(getMember().getEmail());
        }
        view.findViewById(id("back")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Transfer.finishFragment(getActivity());
            }
        });
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgUrl.length() > 0) {
                    showShot("");
                } else {
                    choosePhoto();
                }
            }
        });
        view.findViewById(id("submit_question")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        requestData(createGameInfosRequest());
    }

    private int id(String name) {
        return EfunResourceUtil.findViewIdByName(getActivity(), name);
    }

    private void toast(String name) {
        ToastUtils.toast(getActivity(), EfunResourceUtil.findStringByName(getActivity(), name));
    }

    private void choosePhoto() {
        new AlertDialog.Builder(getActivity()).setItems(new String[]{
                EfunResourceUtil.findStringByName(getActivity(), "epd_cs_shot_photos"),
                EfunResourceUtil.findStringByName(getActivity(), "epd_cs_shot_local_photos")}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 由 Activity 发起，结果经 FragmentContainerManager 按请求码转给本页
                if (which == 0) {
                    getActivity().startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 712);
                } else {
                    getActivity().startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 711);
                }
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Bitmap bitmap = null;
        try {
            if (data.getData() != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 4;
                InputStream in = getActivity().getContentResolver().openInputStream(data.getData());
                bitmap = BitmapFactory.decodeStream(in, null, options);
                in.close();
            } else if (data.getExtras() != null) {
                bitmap = (Bitmap) data.getExtras().get("data");
            }
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            toast("epd_thumb_error");
            return;
        }
        shotImg.setImageBitmap(bitmap);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        PicShotSubmitRequest request = new PicShotSubmitRequest(getActivity(), getMember().getUid(), getMember().getGameCode(),
                Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP), getMember().getSign(), getMember().getTimestamp(),
                getParam("KEY_STRING_LANGUAGE"), "android");
        request.setReqType(RequestProxy.TYPE_SUBMIT_PIC);
        requestDataWithDoor(request);
    }

    private void showShot(String url) {
        imgUrl = url;
        shotImg.setVisibility(url.length() > 0 ? View.VISIBLE : View.GONE);
        shotNotify.setText(EfunResourceUtil.findStringIdByName(getActivity(), url.length() > 0
                ? "epd_question_screen_short_notify_text" : "epd_question_no_screen_short_notify_text"));
        addBtn.setText(EfunResourceUtil.findStringIdByName(getActivity(), url.length() > 0 ? "epd_cs_pic_delete" : "epd_cs_pic_add"));
    }

    private void submit() {
        String type = "";
        for (int i = 1; i <= TYPES; i++) {
            if (((RadioButton) getView().findViewById(id("radio_button_" + i))).isChecked()) {
                type = String.valueOf(i);
            }
        }
        String title = titleEt.getText().toString().trim();
        String description = descriptionEt.getText().toString().trim();
        String email = emailEt.getText().toString().trim();
        if (type.length() == 0) {
            toast("epd_question_type_qs_undefine");
        } else if (TextUtils.isEmpty(title)) {
            toast("epd_cs_empty_title");
        } else if (!TextToolUtils.isStringLimited(title, 1, 50)) {
            toast("epd_cs_limited_title");
        } else if (TextUtils.isEmpty(description)) {
            toast("epd_cs_empty_advice");
        } else if (!TextToolUtils.isStringLimited(description, 1, 1500)) {
            toast("epd_cs_limited_advice");
        } else if (email.length() > 0 && !EfunStringUtil.email(email)) {
            toast("epd_cs_error_email");
        } else {
            TrackingUtils.track("我要提问", "提交", getMember().getGameCode());
            MemberRole role = getMember().getMemberRole();
            CsAskRequest request = new CsAskRequest(getActivity(), getMember().getUid(), getMember().getUsername(),
                    getMember().getGameCode(), role.getServerCode(), role.getRoleId(), type, title, description, imgUrl, email,
                    "app", platform(), PlatformConfig.Version.PACKAGE_VERSION, getParam("KEY_STRING_LANGUAGE"), getMember().getSign(),
                    getMember().getTimestamp(), "android");
            request.setReqType(RequestProxy.TYPE_CS_ASK);
            requestDataWithDoor(request);
        }
    }

    private String platform() {
        return CommonUtil.addPrefixStringByName(getActivity(), "epd_platform", getParam("area"));
    }

    private GameInfosRequest createGameInfosRequest() {
        MemberRole role = getMember().getMemberRole();
        GameInfosRequest request = new GameInfosRequest(getActivity(), getMember().getUid(), getMember().getGameCode(),
                role.getServerCode(), role.getRoleId(), getParam("KEY_STRING_LANGUAGE"), "android");
        request.setReqType(RequestProxy.TYPE_GAME_INFOS);
        return request;
    }

    @Override
    public void onSuccess(int reqType, BaseResponse<?> response) {
        super.onSuccess(reqType, response);
        if (reqType == RequestProxy.TYPE_GAME_INFOS) {
            GameInfosResponse.Result infos = ((GameInfosResponse) response).getData();
            label("game_name", "epd_game_name", infos.getGameName());
            label("game_server", "epd_game_server", infos.getServerName());
            label("game_role", "epd_game_role", infos.getRoleName());
        } else if (reqType == RequestProxy.TYPE_SUBMIT_PIC) {
            PicShotSubmitResponse.Result result = ((PicShotSubmitResponse) response).getData();
            if ("1000".equals(result.getCode())) {
                showShot(result.getUrl());
                toast("epd_cs_pic_upload_success");
            } else {
                failed(result.getMessage());
            }
        } else if (reqType == RequestProxy.TYPE_CS_ASK) {
            CsAskResponse.Result result = ((CsAskResponse) response).getData();
            if ("1000".equals(result.getCode())) {
                toast("epd_cs_submit_success");
                Transfer.finishFragment(getActivity());
            } else {
                failed(result.getMessage());
            }
        }
    }

    private void label(String view, String label, String value) {
        ((TextView) getView().findViewById(id(view))).setText(EfunResourceUtil.findStringByName(getActivity(), label) + ": " + value);
    }

    private void failed(String message) {
        if (TextUtils.isEmpty(message)) {
            toast("epd_cs_empty_system_error");
        } else {
            ToastUtils.toast(getActivity(), message);
        }
    }

    private void failed(int reqType) {
        if (reqType == RequestProxy.TYPE_CS_ASK || reqType == RequestProxy.TYPE_SUBMIT_PIC) {
            failed((String) null);
        }
    }

    @Override
    public void onFailure(int reqType, BaseRequest request) {
        super.onFailure(reqType, request);
        failed(reqType);
    }

    @Override
    public void onTimeout(int reqType, BaseRequest request) {
        super.onTimeout(reqType, request);
        failed(reqType);
    }

    @Override
    public void unConnected(int reqType, BaseRequest request) {
        super.unConnected(reqType, request);
        failed(reqType);
    }

    @Override
    public ViewGroup[] needDoorViews() {
        return new ViewGroup[]{container};
    }

    @Override
    public int[] needDoorTaskId() {
        return new int[]{RequestProxy.TYPE_GAME_INFOS};
    }

    @Override
    public int[] controllRequest() {
        return new int[]{RequestProxy.TYPE_CS_ASK, RequestProxy.TYPE_SUBMIT_PIC};
    }
}
