package com.jalbenex.seaplus.webapisms.sdk;

import android.content.Context;

import com.jalbenex.seaplus.webview.sdk.WebViewRequest;

/**
 * Web API SMS request
 * 
 */
public final class WebAPISMSRequest extends WebViewRequest {

	/**
	 * Private, so instances come only from Builder.
	 */
	private WebAPISMSRequest(Context pContext) {
		super(pContext);
	}

	/**
	 * Only narrows the return type for chaining. The cast holds as long as the superclass returns
	 * this same instance.
	 */
	@Override
	public WebAPISMSRequest onRequest(Context pContext) {
		return (WebAPISMSRequest) super.onRequest(pContext);
	}

	/**
	 * Builder for {@link WebAPISMSRequest}
	 * 
	 * 
	 */
	public final static class Builder extends
			WebViewRequest.Builder<WebAPISMSRequest, Builder> {

		/**
		 * Constructor given a {@link Context}
		 * 
		 * @param pContext
		 *            The caller context
		 */
		public Builder(Context pContext) {
			// Binds every request built here to the WebAPISMS channel.
			super(pContext, WebAPISMS.channel);
		}

		@Override
		protected WebAPISMSRequest doBuild(Context pContext) {
			return new WebAPISMSRequest(pContext);
		}
	}
}
