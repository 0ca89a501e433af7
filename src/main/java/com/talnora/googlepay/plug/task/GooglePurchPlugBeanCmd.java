/*
 * Downloads a JSON configuration from googlePurchPlugUrl and turns it into the GooglePurchPlugBean
 * that getResult returns, so the URL must be set before execute runs. execute fetches the body
 * with HttpRequest.get and accepts it only when the top-level "code" is 1000. It then parses the
 * string field "buttonControlJson" as a JSON array and copies each entry's "remark" into the bean
 * setter picked by its "buttonKey".
 */
package com.talnora.googlepay.plug.task;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.talnora.core.http.HttpRequest;
import com.talnora.core.task.command.abstracts.EfunCommonCmd;
import com.talnora.googlepay.plug.beans.GooglePurchPlugBean;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class GooglePurchPlugBeanCmd extends EfunCommonCmd<GooglePurchPlugBean> {

	private static final long serialVersionUID = 1L;
	private Activity activity;
	/**
	 * Replaced by a fresh bean only after a response with code 1000, so it can stay null or keep
	 * an earlier value when the download is skipped or rejected.
	 */
	private GooglePurchPlugBean googlePurchPlugBean = null;
	private String googlePurchPlugUrl = null;
	private String saveFilePath = null;
	private String efunUserName;

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public GooglePurchPlugBean getGooglePurchPlugBean() {
		return googlePurchPlugBean;
	}

	public void setGooglePurchPlugBean(GooglePurchPlugBean googlePurchPlugBean) {
		this.googlePurchPlugBean = googlePurchPlugBean;
	}

	public String getEfunUserName() {
		return efunUserName;
	}
	
	public void setEfunUserName(String efunUserName) {
		this.efunUserName = efunUserName;
	}

	public String getGooglePurchPlugUrl() {
		return googlePurchPlugUrl;
	}

	public void setGooglePurchPlugUrl(String googlePurchPlugUrl) {
		this.googlePurchPlugUrl = googlePurchPlugUrl;
	}

	public String getSaveFilePath() {
		return saveFilePath;
	}

	public void setSaveFilePath(String saveFilePath) {
		this.saveFilePath = saveFilePath;
	}

	@Override
	public GooglePurchPlugBean getResult() {
		return googlePurchPlugBean;
	}

	@Override
	public String getResponse() {
		// Gives an empty string rather than the downloaded body; the parsed result is read through
		// getResult.
		return "";
	}

	@Override
	public void execute() throws Exception {
		// A null, empty or whitespace-only URL skips the request and only logs an error.
		if (googlePurchPlugUrl != null && !"".equals(googlePurchPlugUrl.trim())) {
			Log.i("efun", "开始下载：" + googlePurchPlugUrl);
			String result = HttpRequest.get(googlePurchPlugUrl);

			if (TextUtils.isEmpty(result)) {
				Log.i("efun", "googlePurchPlug result: 为空");
				return;
			}
			Log.i("efun", "googlePurchPlug result:" + result);
			if (result != null && !"".equals(result.trim())) {
				JSONObject responseObject=new JSONObject(result);
				// optInt yields 0 when "code" is missing or not numeric, so such responses are
				// ignored like any code other than 1000.
				if(responseObject.optInt("code") == 1000){
					googlePurchPlugBean = new GooglePurchPlugBean();
					JSONArray resultJsonArray = null;
					try {
						// The array is encoded inside a string; if the field is missing, optString
						// gives "" and the JSONArray constructor throws, which is caught, leaving
						// a new but empty bean.
						String buttonControlJson=responseObject.optString("buttonControlJson");
						resultJsonArray=new JSONArray(buttonControlJson);
					} catch (Exception e) {
						e.printStackTrace();
					}
					if(resultJsonArray != null){
						for(int i=0;i <resultJsonArray.length();i++){
							// getJSONObject throws when an element is not an object, ending
							// execute with the bean already replaced and only partly filled.
							JSONObject resultJsonObject = resultJsonArray.getJSONObject(i);
							String buttonKey=resultJsonObject.optString("buttonKey").toString();
							// Keys outside this chain are ignored, and a repeated key lets the
							// later entry's remark overwrite the earlier one.
							if (buttonKey.equals("whiteListNames")) {
								googlePurchPlugBean.setWhiteListNames(resultJsonObject.optString("remark", ""));
							}else if (buttonKey.equals("plugPackageName")) {
								googlePurchPlugBean.setPlugPackageName(resultJsonObject.optString("remark", ""));
							}else if (buttonKey.equals("plugActionName")) {
								googlePurchPlugBean.setPlugActionName(resultJsonObject.optString("remark", ""));
							}else if (buttonKey.equals("plugVersionCode")) {
								// Read as an int, so a remark of "12" or 12 gives 12 and a
								// non-numeric remark gives 0.
								googlePurchPlugBean.setPlugVersionCode(resultJsonObject.optInt("remark", 0));
							}else if (buttonKey.equals("plugUrl")) {
								googlePurchPlugBean.setPlugUrl(resultJsonObject.optString("remark", ""));
							}
						}
					}
					
				}

			}

		} else {
			Log.e("efun", "googlePurchPlugUrl is empty");
		}

	}

}
