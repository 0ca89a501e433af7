package librarys.http.task;

import librarys.http.RequestProxy;
import librarys.http.ResponseProxy;

/** 一次请求：后台执行 RequestProxy，结果为 ResponseProxy（没有结果时为 null） */
public class Commend {
	private final RequestProxy proxy;
	private ResponseProxy response;

	public Commend(RequestProxy proxy) {
		this.proxy = proxy;
	}

	public void execute() {
		response = proxy.request();
	}

	public ResponseProxy getResponse() {
		return response;
	}
}
