/*
 * Adapts a typed listener to the JSON-based OnRequestListener. Event, cancel and error calls pass
 * straight through, while success is converted by the subclass in onWrapResult. A null listener
 * turns every callback into a no-op.
 */
package com.jalbenex.seaplus.sdk;

import com.jalbenex.seaplus.base.sdk.IMolRequest;

import org.json.JSONObject;

abstract class OnRequestWrapper<T extends IMolRequest.BaseRequestListener> implements IMolRequest.OnRequestListener {

    private T mOnRequestListener;

    public OnRequestWrapper(T pOnRequestListener) {
        mOnRequestListener = pOnRequestListener;
    }

    @Override
    public void onRequestSuccess(JSONObject result) {
        if (mOnRequestListener != null) {
            onWrapResult(mOnRequestListener, result);
        }
    }

    @Override
    public void onRequestEvent(int pEventCode) {
        if (mOnRequestListener != null) {
            mOnRequestListener.onRequestEvent(pEventCode);
        }
    }

    @Override
    public void onUserCancel() {
        if (mOnRequestListener != null) {
            mOnRequestListener.onUserCancel();
        }
    }

    @Override
    public void onRequestError(int pErrorCode, String pError) {
        if (mOnRequestListener != null) {
            mOnRequestListener.onRequestError(pErrorCode, pError);
        }
    }

    /**
     * Called only with a non-null listener. The subclass turns the JSON result into the typed
     * callback.
     */
    protected abstract void onWrapResult(T pListener, JSONObject pJSONObject);
}
