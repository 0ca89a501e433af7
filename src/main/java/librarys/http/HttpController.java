package librarys.http;

import android.content.Context;

import librarys.http.task.Commend;
import librarys.http.task.CommendCallBack;
import librarys.utils.StatusObserver;

/** 执行一组请求，每个完成后通知 observer（主线程） */
public class HttpController {
	private final StatusObserver observer;

	public HttpController(Context context, StatusObserver observer) {
		this.observer = observer;
	}

	public void executeAll(RequestProxy[] proxies) {
		for (RequestProxy proxy : proxies) {
			proxy.execute(new CommendCallBack() {
				@Override
				public void cmdCallBack(Commend commend) {
					ResponseProxy response = commend.getResponse();
					if (response != null) {
						response.addObserver(observer);
						response.setStatus();
					}
				}
			});
		}
	}
}
