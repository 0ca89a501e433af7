/*
 * Shows a store page inside a recharge web view. On creation it sets the title from a string
 * resource and loads the address from createUrl. The refresh control sets the web view's refresh
 * flag and loads a newly built address. createUrl joins a platform base URL, a method path and "?"
 * into a host, and the StoreAddress from getPay builds the final address from that host.
 */
package com.tortetec.app.support.module.stored;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talnora.core.tools.EfunLogUtil;
import com.talnora.core.tools.EfunResourceUtil;
import com.tortetec.app.support.fragment.BaseFragment;
import com.tortetec.app.support.widget.gadget.web.RechargeWebView;

import librarys.http.web.StoreAddress;
import librarys.security.DESCoder;
import librarys.utils.SaveInstance;

public class StoredFragment extends BaseFragment {

    private TextView refresh;
    private RechargeWebView mWebView;
    private TextView title;

    @Override
    protected int LayoutId() {
        return EfunResourceUtil.findLayoutIdByName(getActivity(), "epd_fragment_store");
    }

    @Override
    protected void create(View view,Bundle bundle) {
        refresh = (TextView) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "return_first"));
        mWebView = (RechargeWebView) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "store_web"));
        title = (TextView) view.findViewById(EfunResourceUtil.findViewIdByName(getActivity(), "title_text"));
        String titleStr = EfunResourceUtil.findStringByName(getActivity(), "epd_title_store");
        title.setText(titleStr);
        mWebView.loadUrl(createUrl());
        refresh.setOnClickListener(new View.OnClickListener() {//刷新按钮
            @Override
            public void onClick(View paramView) {
                mWebView.setRefresh(true);
                EfunLogUtil.logD("url:"+createUrl());
                // The address is rebuilt by createUrl on every tap instead of reusing the one
                // loaded in create.
                mWebView.loadUrl(createUrl());
            }
        });
    }

    private String createUrl(){
        // The name used to look up the base URL and the method path both come from string
        // resources that are decoded with DESCoder first; the base URL itself is read through
        // SaveInstance.
        String url = SaveInstance.get().getPlatUrlByKey(getActivity(), DESCoder.deCode(getActivity(), EfunResourceUtil.findStringByName(getActivity(), "epd_key_pay")));
        String method = DESCoder.deCode(getActivity(), EfunResourceUtil.findStringByName(getActivity(), "epd_method_store"));
        StoreAddress address = getPay();
        // The host is set on the StoreAddress returned by getPay, and buildAddress produces the
        // final string from that object.
        address.setHost(url + method + "?");
        return address.buildAddress(StoreAddress.class);
    }
}
