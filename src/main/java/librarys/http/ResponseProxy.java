package librarys.http;

import java.util.Observable;

import librarys.http.response.BaseResponse;

public class ResponseProxy extends Observable {
	private BaseResponse<?> baseResponseBean;

	public BaseResponse<?> getBaseResponseBean() {
		return baseResponseBean;
	}

	public void setBaseResponseBean(BaseResponse<?> baseResponseBean) {
		this.baseResponseBean = baseResponseBean;
	}

	/** 通知观察者请求已完成 */
	public void setStatus() {
		setChanged();
		notifyObservers();
	}
}
