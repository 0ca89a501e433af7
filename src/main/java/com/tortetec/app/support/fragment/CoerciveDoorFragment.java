package com.tortetec.app.support.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.widget.gadget.loading.DoorView;

import java.util.Observable;

import librarys.http.HttpController;
import librarys.http.RequestProxy;
import librarys.http.request.BaseRequest;
import librarys.http.response.BaseResponse;

/**
 * 整页遮罩（门户模式）：loadImmediately() 时页面一打开就盖上 door（加载中）；请求成功后 autoControlDoor() 时自动打开，
 * 出错时 door 显示错误提示，点击重试。requestDataWithDoor 请求期间显示阻塞的加载框。
 * controllRequest() 列出由页面自己处理结果的请求类型，它们的结果不动 door。
 */
public abstract class CoerciveDoorFragment extends BaseFragment {

    private Dialog loading;

    public abstract boolean loadImmediately();

    public abstract boolean autoControlDoor();

    public int[] controllRequest() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View child = super.onCreateView(inflater, container, savedInstanceState);
        if (containerView == null) {
            containerView = new FrameLayout(getActivity());
            door = new DoorView(getActivity());
            if (!loadImmediately()) {
                door.open();
            }
        }
        if (containerView.getParent() != null) {
            ((ViewGroup) containerView.getParent()).removeView(containerView);
        }
        containerView.removeAllViews();
        containerView.addView(child);
        containerView.addView(door, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return containerView;
    }

    @Override
    protected void create(@Nullable View view, Bundle savedInstanceState) {
    }

    public void requestDataWithDoor(BaseRequest request) {
        if (loading == null) {
            loading = new Dialog(getActivity());
            loading.setCancelable(false);
            loading.setContentView(new ProgressBar(getActivity()));
        }
        loading.show();
        new HttpController(getActivity(), new FragmentStatusObserver() {
            @Override
            public void update(Observable o, Object arg) {
                loading.dismiss();
                super.update(o, arg);
            }
        }).executeAll(new RequestProxy[]{new RequestProxy(getActivity()).setRequestBean(request)});
    }

    private boolean controlled(int requestType) {
        int[] types = controllRequest();
        if (types != null) {
            for (int type : types) {
                if (type == requestType) {
                    return true;
                }
            }
        }
        return false;
    }

    private void notifyDoor(int requestType, String error, final BaseRequest request) {
        if (controlled(requestType) || door.isOpen()) {
            return;
        }
        door.showNotify(EfunResourceUtil.findStringIdByName(getActivity(), error));
        door.setOnClickNotifyListener(new DoorView.OnClickNotifyListener() {
            @Override
            public void clickNotify() {
                requestData(request);
            }
        });
    }

    @Override
    public void onSuccess(int requestType, BaseResponse<?> baseResponse) {
        if (!controlled(requestType) && autoControlDoor() && !door.isOpen()) {
            door.open();
        }
    }

    @Override
    public void onFailure(int requestType, BaseRequest baseRequest) {
        notifyDoor(requestType, "epd_request_error", baseRequest);
    }

    @Override
    public void onTimeout(int requestType, BaseRequest baseRequest) {
        notifyDoor(requestType, "epd_timeout_error", baseRequest);
    }

    @Override
    public void onNoData(int requestType, BaseRequest baseRequest) {
        notifyDoor(requestType, "epd_empty_error", baseRequest);
    }

    @Override
    public void unConnected(int requestType, BaseRequest baseRequest) {
        notifyDoor(requestType, "epd_network_error", baseRequest);
    }
}
