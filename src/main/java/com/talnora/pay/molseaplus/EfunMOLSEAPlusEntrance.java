/*
 * Starts Thai-baht purchases by SMS or by prepaid cash card. Each pay method fills a
 * MolSeaPlusBean and posts it through MOLSEAPlusGetOrderCmd on an async task. The reply goes to
 * response, which goes on only when the JSON code is "0000". It then stores serviceId and
 * secretKey in fields and builds a MOLSEAPlusListener that forwards outcomes to the caller's
 * PaymentCompleteListener. Finally it picks the SMS or card purchase helper by pay type. Each
 * helper creates a new MOLSEAPlus kept in mMolSdk, and onResume and onPause forward only to that
 * latest object.
 */
package com.talnora.pay.molseaplus;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.talnora.core.res.EfunResConfiguration;
import com.talnora.core.task.EfunCommandAsyncTask;
import com.talnora.core.task.EfunCommandCallBack;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.tools.EfunLogUtil;
import com.talnora.pay.molseaplus.callback.PaymentCompleteCallback;
import com.talnora.pay.molseaplus.cmd.MOLSEAPlusGetOrderCmd;
import com.talnora.pay.molseaplus.entity.MolSeaPlusBean;
import com.talnora.pay.molseaplus.utils.Constant;
import com.jalbenex.seaplus.Language;
import com.jalbenex.seaplus.prepaidcard.sdk2.PrepaidCard;
import com.jalbenex.seaplus.sdk.MOLSEAPlus;
import com.jalbenex.seaplus.sdk.MOLSEAPlusListener;
import com.jalbenex.seaplus.sdk.ResultHolder;
import com.jalbenex.seaplus.tool.dialog.ToolAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class EfunMOLSEAPlusEntrance{
	/**
	 * Created lazily by getInstance, so every caller shares one set of credential and SDK fields.
	 */
	private static EfunMOLSEAPlusEntrance mInstance;
	/**
	 * Null until the first successful order reaches a purchase helper, so onResume and onPause do
	 * nothing before then.
	 */
	private MOLSEAPlus mMolSdk; // 加值中心SDK
	/**
	 * Set from each successful order reply in response and read by the purchase helpers, so a
	 * newer reply overwrites the older one.
	 */
	private String serviceId;
	private String secretKey;
	private Language language; // 语言
	
	/**
	 * Synchronized so two threads calling at once cannot each create an instance; the first call
	 * creates it and later calls return it.
	 */
	public static synchronized EfunMOLSEAPlusEntrance getInstance() {
		if (mInstance == null) {
			mInstance = new EfunMOLSEAPlusEntrance();
		}
		return mInstance;
	}
	
	/**
	 * SMS支付
	 * @param _context
	 * @param _userId
	 * @param _creditId
	 * @param _price
	 * @param _serverCode
	 * @param _level
	 * @param _remark
	 * @param _listener
	 */
	public void payBySMS(final Context _context, final String _userId,final String _creditId,final String _price,
			final String _serverCode,final String _level,final String _remark,final PaymentCompleteCallback.PaymentCompleteListener _listener)
	{
		// The slash is added so the endpoint name can be appended directly; a base ending in "pay"
		// becomes "pay/easy2Pay_payClientOrderV2.shtml".
		String payUrl = EfunResConfiguration.getEfunPayPreferredUrl(_context);
		if(!payUrl.endsWith("/")){
			payUrl += "/";
		}
		String _gameCode = EfunResConfiguration.getGameCode(_context);
		String _stone = "0";
		String _moneyType = "THB";
		String _channel = "SMS";
		// Carrier name from checkOperation with spaces removed, so "True Move" becomes "TrueMove";
		// empty when no telephony service is available.
		String _operator = checkOperation(_context).replace(" ", "");
		String _payFrom = "efun";
		String _payType = "sdk";

		MolSeaPlusBean bean = new MolSeaPlusBean();
		bean.setServerCode(_serverCode);
		bean.setChannel(_channel);
		bean.setCreditId(_creditId);
		bean.setEfunLevel(_level);
		bean.setGameCode(_gameCode);
		// SMS orders carry the caller's price, whereas card orders send "0".
		bean.setGamePay(_price);
		bean.setMoneyType(_moneyType);
		bean.setOperator(_operator);
		bean.setPayFrom(_payFrom);
		bean.setRemark(_remark);
		bean.setStone(_stone);
		bean.setUserId(_userId);
		bean.setPayType(_payType);

		MOLSEAPlusGetOrderCmd getorderCmd = new MOLSEAPlusGetOrderCmd(payUrl+"easy2Pay_payClientOrderV2.shtml", bean);
		getorderCmd.setCommandMsg("waiting...");
		getorderCmd.setCallback(new EfunCommandCallBack(){
			@Override
			public void cmdCallBack(EfunCommand cmd) {
				// A null command is treated as the user cancelling and is reported to the listener
				// as a failure.
				if(cmd != null){
					// The price is passed on because the SMS purchase call needs the amount.
					response(_context, Constant.PayType.MSP_SMS, cmd.getResponse(), _userId, _price, _listener);
				}else{
					EfunLogUtil.logI("user has canceled thplus pay");
					if(_listener != null)
						_listener.onPayFail();
				}
			}
		});
		new EfunCommandAsyncTask(_context,getorderCmd).asyncExcute();
	}
	
	/**
	 * 点卡支付
	 * @param _context
	 * @param _type
	 * @param _userId
	 * @param _creditId
	 * @param _serverCode
	 * @param _level
	 * @param _remark
	 * @param _listener
	 */
	public void payByCard(final Context _context,final Constant.PayType _type,final String _userId,final String _creditId,
			final String _serverCode,final String _level,final String _remark,final PaymentCompleteCallback.PaymentCompleteListener _listener)
	{
		String payUrl = EfunResConfiguration.getEfunPayPreferredUrl(_context);
		if(!payUrl.endsWith("/")){
			payUrl += "/";
		}
		String _gameCode = EfunResConfiguration.getGameCode(_context);
		String _stone = "0";
		String _moneyType = "THB";
		String _channel = "CASHCARD";
		String _operator = "";
		String _payFrom = "efun";
		String _payType = "sdk";
		
		// Maps the card type to the operator string the order server receives; MSP_CARDS and any
		// type without its own case send an empty operator.
		switch (_type) {
		case MSP_CARDS:
		default:
			_operator = "";
			break;
		case MSP_CARD_ONETWOCALL:
			_operator = "12call";
			break;
		case MSP_CARD_TRUEMONEY:
			_operator = "truemoney";
			break;
		case MSP_CARD_HAPPY:
			_operator = "dtachappy";
			break;
		case MSP_CARD_MOLPOINTS:
			_operator = "molpoints";
			break;
		}
		
		MolSeaPlusBean bean = new MolSeaPlusBean();
		bean.setServerCode(_serverCode);
		bean.setChannel(_channel);
		bean.setCreditId(_creditId);
		bean.setEfunLevel(_level);
		bean.setGameCode(_gameCode);
		// Card orders fix game pay at "0", and response also gets "0" as the price.
		bean.setGamePay("0");
		bean.setMoneyType(_moneyType);
		bean.setOperator(_operator);
		bean.setPayFrom(_payFrom);
		bean.setRemark(_remark);
		bean.setStone(_stone);
		bean.setUserId(_userId);
		bean.setPayType(_payType);

		MOLSEAPlusGetOrderCmd getorderCmd = new MOLSEAPlusGetOrderCmd(payUrl+"easy2Pay_payClientOrderV2.shtml", bean);
		getorderCmd.setCommandMsg("waiting...");
		getorderCmd.setCallback(new EfunCommandCallBack(){
			@Override
			public void cmdCallBack(EfunCommand cmd) {
				if(cmd != null){
					// The original card type is passed on so response can pick the matching card
					// purchase helper.
					response(_context, _type, cmd.getResponse(), _userId, "0", _listener);
				}else{
					EfunLogUtil.logI("user has cancelled thplus pay");
					if(_listener != null)
						_listener.onPayFail();
				}
			}
		});
		new EfunCommandAsyncTask(_context,getorderCmd).asyncExcute();
	}
	
	private void response(final Context context,final Constant.PayType type,final String responseStr,final String userId,final String price,final PaymentCompleteCallback.PaymentCompleteListener listener){
		// There are three failure exits before the SDK is used: an empty reply, unparsable JSON,
		// and a code other than "0000". Each one shows an alert and calls onPayFail.
		if(TextUtils.isEmpty(responseStr)){
			ToolAlertDialog.alert(context, "create order failed");
			EfunLogUtil.logI("molsea plus create order failed!");
			if(listener != null)
				listener.onPayFail();
			return;
		}
		JSONObject jo = null;
		try {
			// A parse error leaves jo null, and the check below turns that into a failure.
			jo = new JSONObject(responseStr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if(jo == null){
			ToolAlertDialog.alert(context, "create order failed");
			EfunLogUtil.logI("molsea plus create order failed!");
			if(listener != null)
				listener.onPayFail();
			return;
		}
		// the response carries the secret key, so only the result code is logged
		EfunLogUtil.logI("molsea："+jo.optString("code"));
		String code = jo.optString("code");
		String info = jo.optString("info");
		// The code must be exactly "0000"; a reply with "0001" or no code fails, and the server's
		// info text is shown in the alert.
		if(TextUtils.isEmpty(code) || !code.equals("0000")){
			ToolAlertDialog.alert(context, "create order failed:"+info);
			if(listener != null)
				listener.onPayFail();
			return;
		}
		// optString returns "" for absent keys, so a success reply without these values still goes
		// on, with empty strings.
		String orderId = jo.optString("efunOrderId");
		serviceId = jo.optString("serviceId");
		secretKey = jo.optString("secretKey");	
		
		// Always true here, because every other code has already returned above.
		if (code.equals("0000")) {
			/*
			 * 定义SDK的listener，进者发起支付时，就需要把这个listener传递给SDK。
			 * 这个listener一般是用来获取支付结果的。
			 */
			MOLSEAPlusListener callback = new MOLSEAPlusListener() {

				@Override
				public void onRequestEvent(int pEventCode) {
					String message = null;
					switch (pEventCode) {

					case 203: {
						message = "Charging in background";
						break;
					}
					case 202: {
						message = "Charging";
						break;
					}
					default:
						break;
					}
					if (message != null) {
						Toast.makeText(context, message, Toast.LENGTH_LONG).show();
					}
				}

				@Override
				public void onRequestSuccess(MOLSEAPlus.PaymentChannel pPaymentChannel, ResultHolder pResultHolder) {
					// Success and error callbacks only forward to the caller's listener and log;
					// the channel name is logged for diagnosis.
					if(listener != null)
						listener.onPaySuccess();
					EfunLogUtil.logI("molsea plus pay success! channel name="+pPaymentChannel.name());
				}

				@Override
				public void onRequestError(int errorCode, String errorDescription) {
					if(listener != null)
						listener.onPayFail();
					EfunLogUtil.logI("molsea plus pay fail! errorCode="+errorCode+" ,error="+errorDescription);
				}

				@Override
				public void onUserCancel() {
					ToolAlertDialog.alert(context, "User cancel");
					if(listener != null)
						listener.onPayFail();
					EfunLogUtil.logI("molsea plus pay has been canceled!");
				}
			}; // MOLSEAPlusListener end

			/*
			 * 按支付类型通过MOLSEAPlus发起点卡或SMS购买
			 */
			switch (type) {
			case MSP_CARDS:
				makePurchaseCashCardWebAPI(context, orderId, userId, callback);
				break;
			case MSP_CARD_ONETWOCALL:
				makePurchaseCashCardWebAPI(context, orderId,PrepaidCard.ONETWOCALL_CARD, userId, callback);
				break;
			case MSP_CARD_TRUEMONEY:
				makePurchaseCashCardWebAPI(context, orderId,PrepaidCard.TRUEMONEY_CARD, userId, callback);
				break;
			case MSP_CARD_HAPPY:
				makePurchaseCashCardWebAPI(context, orderId,PrepaidCard.DTACHAPPY_CARD, userId, callback);
				break;
			case MSP_CARD_MOLPOINTS:
				makePurchaseCashCardWebAPI(context, orderId,PrepaidCard.MOLPOINTS_CARD, userId, callback);
				break;
			case MSP_SMS:
				makePurchasePSMS(context, orderId, userId, price, callback);
				break;
			}
		}
	}
	
	private void makePurchasePSMS(Context context, String orderId,
			String userId, String price, MOLSEAPlusListener callback) {
		EfunLogUtil.logI("serviceId:"+serviceId+"  orderId:"+orderId+"  userId:"+userId);
		// Each purchase builds a new SDK object from the stored credentials with Thai language and
		// replaces mMolSdk.
		mMolSdk = new MOLSEAPlus(context, serviceId, secretKey, Language.TH);
		// This call takes orderId before userId, while the card calls take userId first.
		mMolSdk.purchaseByPSMS(orderId, userId, price, "", "", callback);
	}
	
	private void makePurchaseCashCardWebAPI(Context context, String orderId,
			String userId, MOLSEAPlusListener callback) {
		EfunLogUtil.logI("serviceId:"+serviceId+"  orderId:"+orderId+"  userId:"+userId);
		mMolSdk = new MOLSEAPlus(context, serviceId, secretKey, Language.TH);
		// The SDK is called with userId before orderId, the reverse of the helper's own
		// parameters.
		mMolSdk.purchaseByPrepaidCard(userId, orderId, callback);
	}

	/**
	 * Purchase via a chosen prepaid card, e.g PrepaidCard.TRUEMONEY_CARD
	 */
	private void makePurchaseCashCardWebAPI(Context context, String orderId,
			PrepaidCard prepaidCard, String userId, MOLSEAPlusListener callback) {
		EfunLogUtil.logI("serviceId:"+serviceId+"  orderId:"+orderId+"  prepaidCard:"+prepaidCard+"  userId:"+userId);
		mMolSdk = new MOLSEAPlus(context, serviceId, secretKey, Language.TH);
		mMolSdk.purchaseByPrepaidCard(prepaidCard, userId, orderId, callback);
	}
	
	/**
	 * Returns the current network operator name, or "" when the telephony service is unavailable.
	 */
	private String checkOperation(Context context) {
		TelephonyManager phoneOperatior = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (null != phoneOperatior) {
			return phoneOperatior.getNetworkOperatorName();
		} else {
			return "";
		}
	}
	
	/**
	 * Builds an id from the current date and time
	 */
	private String getPtxid() {
		// Joins eight date digits to twelve time digits; "SSSSSS" pads the milliseconds to six
		// places, so 123 ms becomes "000123".
		String ptxid = "";

		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String date = sdf.format(new Date());

		sdf = new SimpleDateFormat("HHmmssSSSSSS");
		String time = sdf.format(new Date());

		ptxid = date + time;

		return ptxid;
	}
	
	/**
	 * Forwards the host's lifecycle call to the most recent SDK object only.
	 */
	public void onResume() {
		if (mMolSdk != null)
			mMolSdk.onResume();
	}

	public void onPause() {
		if (mMolSdk != null)
			mMolSdk.onPause();
	}
	
}
