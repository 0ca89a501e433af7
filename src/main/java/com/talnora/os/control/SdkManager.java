package com.talnora.os.control;

import android.content.Context;

import com.talnora.platform.login.comm.callback.OnEfunLoginListener;

import java.util.Observable;

/**
 * 界面与登录请求之间的总线：页面发出 Request，实现类（SdkListener）执行后用 sdkNotifyChange
 * 把请求类型、结果码和输入交给 PageContainer 观察的 Response
 */
public abstract class SdkManager {

	private static OnEfunLoginListener efunLoginListener;
	protected Context tempContext;
	protected Request tempRequest;
	private Response response;

	public abstract void sdkRequest(Context context, Request request);

	public abstract void repeatSdkRequest(Context context, Request request);

	public abstract String sdkClauseContent(Context context);

	/** 权限申请通过后继续执行被挂起的请求 */
	public void startSdkRequest() {
		repeatSdkRequest(tempContext, tempRequest);
	}

	public static void setEfunLoginListener(OnEfunLoginListener listener) {
		efunLoginListener = listener;
	}

	public OnEfunLoginListener getEfunLoginListener() {
		return efunLoginListener;
	}

	public void setResponse(Response response) {
		this.response = response;
	}

	public void sdkNotifyChange(String code) {
		if (response != null && tempRequest != null) {
			response.inputs = tempRequest.getContentValues();
			response.setStatus(tempRequest.getRequestType(), code);
		}
	}

	/** 请求结果需要页面刷新时的回调（如验证码图片） */
	public interface RequestCallBack {
		void inValidate(boolean isValidate);
	}

	public static class Request {
		private int requestType;
		private String[] contentValues;
		private RequestCallBack requestCallBack;

		public int getRequestType() {
			return requestType;
		}

		public void setRequestType(int requestType) {
			this.requestType = requestType;
		}

		public String[] getContentValues() {
			return contentValues;
		}

		public void setContentValues(String[] contentValues) {
			this.contentValues = contentValues;
		}

		public RequestCallBack getRequestCallBack() {
			return requestCallBack;
		}

		public void setRequestCallBack(RequestCallBack requestCallBack) {
			this.requestCallBack = requestCallBack;
		}
	}

	public static class Response extends Observable {
		private int status;
		private String code;
		private String[] inputs;

		/** status 为请求类型，code 为结果码；设置后通知观察者 */
		public void setStatus(int status, String code) {
			this.status = status;
			this.code = code;
			setChanged();
			notifyObservers();
		}

		public int getStatus() {
			return status;
		}

		public String getCode() {
			return code;
		}

		public String[] getInputs() {
			return inputs;
		}
	}
}
