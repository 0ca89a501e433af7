/*
 * Base class for the verification fragments. It keeps a per-instance bind status, default 1, that
 * subclasses read to pick titles and send with requests. In onCreate it fills the shared
 * platDataModule's verification request with language, platform, game code, uid, timestamp and
 * sign, taken from SDK params and the member. It then builds phoneMailVfRqeust from the host
 * activity and that module. Since onCreate runs before onCreateView, subclasses see a filled
 * request and a ready phoneMailVfRqeust when they build their views.
 */
package com.tortetec.app.support.module.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.priraren.plat.request.PhoneMailVfRqeust;
import com.tortetec.app.support.EEEBaseFragment;
import com.tortetec.app.support.FragmentContainerManager;
import com.tortetec.app.support.utils.CommonUtil;

public class VfBaseFragment extends EEEBaseFragment {
    /**
     * Stays null when platDataModule was null during onCreate.
     */
    protected PhoneMailVfRqeust phoneMailVfRqeust;

    //1 代表绑定或者重新绑定成功，返回账户页面
    //2 代表第一次与服务器交互完成，进入验证码输入页面
    //3 代表进行重新绑定，第一次与服务器交互完成，进入新手机验证码输入页面
    private int bind_rebing_change_statue = 1;

    public int getBind_rebing_change_statue() {
        return bind_rebing_change_statue;
    }

    public void setBind_rebing_change_statue(int bind_rebing_change_statue) {
        this.bind_rebing_change_statue = bind_rebing_change_statue;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != platDataModule) {
            platDataModule.getVfRequestMoudle().setLanguage(getSDKParams("KEY_STRING_LANGUAGE"));
            // The platform value is built by CommonUtil from the "epd_platform" name and the
            // "area" SDK param.
            platDataModule.getVfRequestMoudle().setPlatform(CommonUtil.addPrefixStringByName(getActivity(), "epd_platform", getSDKParams("area")));
            platDataModule.getVfRequestMoudle().setGameCode(getMember().getGameCode());
            platDataModule.getVfRequestMoudle().setUid(getMember().getUid());
            platDataModule.getVfRequestMoudle().setTimestamp(getMember().getTimestamp());
            platDataModule.getVfRequestMoudle().setSign(getMember().getSign());
            // The host activity must implement FragmentContainerManager, or this cast throws
            // ClassCastException.
            phoneMailVfRqeust = new PhoneMailVfRqeust((FragmentContainerManager) getActivity(), platDataModule);
        }
    }
}
