package com.jalbenex.seaplus.webview.sdk;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.jalbenex.seaplus.Currency;
import com.jalbenex.seaplus.Log;
import com.jalbenex.seaplus.base.sdk.IMolRequest;
import com.jalbenex.seaplus.base.sdk.IMolWebView;
import com.jalbenex.seaplus.base.sdk.MD5Factory;
import com.jalbenex.seaplus.base.sdk.impl.BaseMolWebViewPresenter;
import com.jalbenex.seaplus.base.sdk.impl.MolRequest;
import com.jalbenex.seaplus.base.sdk.impl.MolWebView;
import com.jalbenex.seaplus.base.sdk.impl.MolWebViewDialog;
import com.jalbenex.seaplus.base.sdk.impl.Resources;
import com.jalbenex.seaplus.tool.connection.IConnection2;
import com.jalbenex.seaplus.tool.connection.handler.ErrorHandler;
import com.jalbenex.seaplus.tool.utils.HttpUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView payment request
 * 
 */
class WebViewPaymentRequest extends MolRequest {

	private static final String FOR = "for";
	private static final String PRICE = "price";
	private static final String CHANNEL = "channel";
	private static final String SERVICE_ID = "sid";
	private static final String ORDER_ID = "orderid";
	private static final String USER_ID = "uid";
	private static final String VERSION = "v";
	private static final String SIGNATURE = "sig";

	/**
	 * Fields covered by the signature. SIGNATURE is left out because it is computed from these.
	 */
	private static final String[] KEYS = { FOR, PRICE, CHANNEL, SERVICE_ID,
			ORDER_ID, USER_ID, VERSION };

	/**
	 * The service id, and this is required
	 */
	protected String mServiceId;

	/**
	 * The secret key, and this is required
	 */
	protected String mSecretKey;

	/**
	 * The user id, and this is required
	 */
	protected String mUserId;

	/**
	 * The order id, and this is required
	 */
	protected String mOrderId;

	/**
	 * The version, and this is required
	 */
	protected String mVersion;

	/**
	 * The content, and this is not required for cash card
	 */
	protected String mContent;

	private Channel mChannel;

	/**
	 * The price, and this is not required for cash card
	 */
	protected String mPrice;

	private Currency mCurrency;

	private MolWebViewDialog mMolWebViewDialog;

	protected WebViewPaymentRequest(Context pContext) {
		super(pContext);
	}

	/**
	 * Without a network this only reports NO_CONNECTION and shows nothing. Otherwise it signs the
	 * parameters and opens the payment page in a dialog. It returns this either way.
	 */
	@Override
	public WebViewPaymentRequest onRequest(Context pContext) {
		if (!HttpUtils.isHasNetworkConnection(pContext)) {
			updateError(IConnection2.NO_CONNECTION,
					Resources.getString(10));
		} else {
			Hashtable<String, String> nameValues = new Hashtable<String, String>();
			// Hashtable rejects null values, so optional fields are added only when non-empty. The
			// Builder checks that service id, order id and user id are non-empty.
			if (!TextUtils.isEmpty(mContent)) {
				nameValues.put(FOR, mContent);
			}
			if (!TextUtils.isEmpty(mPrice)) {
				// The currency is appended directly to the amount, e.g. "10" followed by the value
				// of getCurrency().
				String price = mPrice + mCurrency.getCurrency();
				nameValues.put(PRICE, price);
			}
			nameValues.put(CHANNEL, mChannel.getChannel());
			nameValues.put(SERVICE_ID, mServiceId);
			nameValues.put(ORDER_ID, mOrderId);
			nameValues.put(USER_ID, mUserId);
			nameValues.put(VERSION, mVersion);
			// This list is backed by KEYS, so sorting reorders the static array in place. The
			// natural order is always channel, for, orderid, price, sid, uid, v.
			List<String> list = Arrays.asList(KEYS);
			Collections.sort(list, mComparator);
			StringBuilder builder = new StringBuilder();
			// Values are concatenated with no separator and empty ones are skipped, then the
			// secret key is appended before hashing. Example: channel "psms", for "gem", orderid
			// "A1", no price, sid "S", uid "U", v "2" signs "psmsgemA1SU2" followed by the secret
			// key.
			for (String k : list) {
				String v = nameValues.get(k);
				if (!TextUtils.isEmpty(v)) {
					builder.append(v);
				}
			}
			String md5 = MD5Factory.md5(builder.toString() + mSecretKey);
			// Added only after hashing, so the signature never covers itself.
			nameValues.put(SIGNATURE, md5);
			String api = com.jalbenex.seaplus.webview.sdk.api.IApiList.UNIFIED_PAY_API
					+ HttpUtils.getParam(nameValues, false, true);
			Log.d("api = " + api);
			MolWebView molWebView = new MolWebView(pContext);
			mMolWebViewDialog = new MolWebViewDialog(pContext, molWebView);
			molWebView.setMolWebViewPresenter(new MyWebViewPresenter(api,
					molWebView));
			mMolWebViewDialog.setLanguage(getLanguage());
			// Backing out of the dialog reports a user cancel.
			mMolWebViewDialog
					.setOnCancelListener(new DialogInterface.OnCancelListener() {

						@Override
						public void onCancel(DialogInterface paramDialogInterface) {
							updateUserCancel();
						}

					});
			mMolWebViewDialog.show();
		}
		return this;
	}

	/**
	 * The dialog is null until onRequest shows one, so calling this earlier, or after a no-network
	 * request, does nothing.
	 */
	public void stopRequest() {
		if (mMolWebViewDialog != null) {
			mMolWebViewDialog.dismiss(false);
		}
	}

	/**
	 * Sorts the signature keys in natural order
	 */
	private Comparator<String> mComparator = new Comparator<String>() {

		@Override
		public int compare(String lhs, String rhs) {
			return lhs.compareTo(rhs);
		}

	};

	/**
	 * Passes every command from the page to handlerCommand of the enclosing request.
	 */
	private class MyWebViewPresenter extends BaseMolWebViewPresenter {

		public MyWebViewPresenter(String pUrl, IMolWebView pMolWebView) {
			super(pUrl, pMolWebView);
		}

		@Override
		protected boolean onHandlerCommand(CommandHolder pCommandHolder) {
			return WebViewPaymentRequest.this.handlerCommand(pCommandHolder);
		}

	}

	/**
	 * Override you can control some command or ui
	 * 
	 * @param pCommandHolder
	 * @param pMolWebViewDialog
	 * @return true if the command was handled
	 */
	protected boolean onHandlerCommand(
			BaseMolWebViewPresenter.CommandHolder pCommandHolder,
			MolWebViewDialog pMolWebViewDialog) {
		// The default handles nothing, so the built-in Close handling runs.
		return false;
	}

	/**
	 * The payload always holds orderid, txid, channel and uid. "for" is added only when content is
	 * set. amount and currency are added only when a price id is given, and the currency comes
	 * from this request, not from the argument.
	 */
	protected void updateSuccess(String pTxId, String pPriceId) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put(ORDER_ID, mOrderId);
			jsonObject.put("txid", pTxId);
			jsonObject.put(CHANNEL, mChannel.getChannel());
			jsonObject.put(USER_ID, mUserId);
			if (!TextUtils.isEmpty(mContent)) {
				jsonObject.put(FOR, mContent);
			}
			if (!TextUtils.isEmpty(pPriceId)) {
				jsonObject.put("amount", pPriceId);
				jsonObject.put("currency", mCurrency.getCurrency());
			}
			updateSuccess(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true when the hook or the Close handling took the command, and false for any other
	 * command.
	 */
	private boolean handlerCommand(BaseMolWebViewPresenter.CommandHolder pCommandHolder) {
		boolean result = true;
		if (!onHandlerCommand(pCommandHolder, mMolWebViewDialog)) {
			switch (pCommandHolder.getCommand()) {
			case Close:
				switch (pCommandHolder.getReturnEvent()) {
				case OnEvent:
					mMolWebViewDialog.dismiss(true);
					break;
				// Success is reported with the price configured on the builder, not with an amount
				// from the page.
				case OnPurchaseResult:
					mMolWebViewDialog.dismiss(false);
					updateSuccess(pCommandHolder.getTxId(), mPrice);
					break;
				default:
					// Uses cancel() rather than dismiss, so the cancel listener set in onRequest
					// can report a user cancel.
					mMolWebViewDialog.cancel();
					break;
				}
				break;
			default:
				result = false;
				break;
			}
		}
		return result;
	}

	/**
	 * T is the request type and G the concrete builder, so setters return the subclass builder for
	 * chaining. The (G) casts are unchecked and rely on G being the class that extends this one.
	 */
	protected static class Builder<T extends WebViewPaymentRequest, G extends Builder>
			extends MolRequest.Builder {

		private String mServiceId;
		private String mSecretKey;
		private String mContent;
		private String mPrice;
		private Currency mCurrency;
		private Channel mChannel;
		private String mUserId;
		private String mOrderId;

		/**
		 * Constructor given a {@link Context}
		 * 
		 * @param pContext
		 *            The caller context
		 */
		public Builder(Context pContext, Channel pChannel) {
			// The channel is set at construction, so check() finds one even if a subclass never
			// calls channel().
			super(pContext);
			channel(pChannel);
		}

		/**
		 * Custom your channel
		 * 
		 * @param pChannel
		 * @return this Builder object
		 */
		protected G channel(Channel pChannel) {
			mChannel = pChannel;
			return (G) this;
		}

		/**
		 * load service id
		 * 
		 * @param pServiceId
		 *            service id
		 * @return this Builder object to allow for chaining of calls to set
		 *         methods
		 */
		public G serviceId(String pServiceId) {
			mServiceId = pServiceId;
			return (G) this;
		}

		/**
		 * load secret key
		 * 
		 * @param pSecretKey
		 *            secret key
		 * @return this Builder object to allow for chaining of calls to set
		 *         methods
		 */
		public G secretKey(String pSecretKey) {
			mSecretKey = pSecretKey;
			return (G) this;
		}

		/**
		 * load content that you want sell
		 * 
		 * @param pContent
		 *            content would be sold
		 * @return this Builder object to allow for chaining of calls to set
		 *         methods
		 */
		public G content(String pContent) {
			mContent = pContent;
			return (G) this;
		}

		/**
		 * load price and currency that you want sell
		 * 
		 * @param pPrice
		 *            price would be sold
		 * @param pCurrency
		 *            {@link Currency} that you sell
		 * 
		 * @return this Builder object to allow for chaining of calls to set
		 *         methods
		 */
		public G price(String pPrice, Currency pCurrency) {
			mPrice = pPrice;
			mCurrency = pCurrency;
			return (G) this;
		}

		/**
		 * load user id
		 * 
		 * @param pUserId
		 *            user id
		 * @return this Builder object
		 */
		public G userId(String pUserId) {
			mUserId = pUserId;
			return (G) this;
		}

		/**
		 * load order id
		 * 
		 * @param pOrderId
		 * @return this Builder object
		 */
		public G orderId(String pOrderId) {
			mOrderId = pOrderId;
			return (G) this;
		}

		/**
		 * Set the error handler that will receive errors.
		 * 
		 * @see ErrorHandler
		 * 
		 * @param pErrorHandler
		 *            The error handler
		 * @return this Builder object to allow for chaining of calls to set
		 *         methods
		 */
		@Override
		public G setErrorHandler(ErrorHandler pErrorHandler) {
			return (G) super.setErrorHandler(pErrorHandler);
		}

		/**
		 * Set the request listener
		 * 
		 * @see IMolRequest.OnRequestListener
		 * 
		 * @param pOnRequestListener
		 *            {@link IMolRequest}
		 * @return this Builder object to allow for chaining of calls to set
		 *         methods
		 */
		@Override
		public G setOnRequestListener(IMolRequest.OnRequestListener pOnRequestListener) {
			return (G) super.setOnRequestListener(pOnRequestListener);
		}

		/**
		 * Override to add extra checks before building
		 * 
		 * @return true if the request may be built
		 */
		protected boolean onCheck() {
			return true;
		}

		/**
		 * Throws IllegalArgumentException for the first missing field, in this order. Cash card
		 * channels may omit content and price; every other channel needs content, price and
		 * currency.
		 */
		private boolean check() {
			if (TextUtils.isEmpty(mServiceId)) {
				throw new IllegalArgumentException(
						Resources.getString(77));
			}
			if (TextUtils.isEmpty(mSecretKey)) {
				throw new IllegalArgumentException(
						Resources.getString(78));
			}
			if (mChannel == null) {
				throw new IllegalArgumentException(
						Resources.getString(83));
			}
			if (TextUtils.isEmpty(mOrderId)) {
				throw new IllegalArgumentException(
						Resources.getString(79));
			}
			if(!mChannel.isCashCard()){
				if (TextUtils.isEmpty(mContent)) {
					throw new IllegalArgumentException(
							Resources.getString(81));
				}
				if (TextUtils.isEmpty(mPrice) || mCurrency == null) {
					throw new IllegalArgumentException(
							Resources.getString(80));
				}
			}
			if (TextUtils.isEmpty(mUserId)) {
				throw new IllegalArgumentException(
						Resources.getString(82));
			}
			// Subclass checks run only after all base fields are known to be present.
			return onCheck();
		}

		/**
		 * Subclasses override this to return their own type. onBuild then fills in the shared
		 * fields.
		 */
		protected WebViewPaymentRequest doBuild(Context pContext) {
			return new WebViewPaymentRequest(pContext);
		}

		@Override
		protected MolRequest onBuild(Context pContext) {
			// If onCheck returns false, no request is built and null is returned.
			if (check()) {
				WebViewPaymentRequest request = doBuild(pContext);
				request.mServiceId = mServiceId;
				request.mSecretKey = mSecretKey;
				request.mContent = mContent;
				request.mPrice = mPrice;
				request.mUserId = mUserId;
				request.mOrderId = mOrderId;
				request.mCurrency = mCurrency;
				request.mChannel = mChannel;
				// The version is fixed here and cannot be set through the builder.
				request.mVersion = Version.code;
				return request;
			}
			return null;
		}

	}
}
