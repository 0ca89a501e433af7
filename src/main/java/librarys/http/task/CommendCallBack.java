package librarys.http.task;

public interface CommendCallBack {
	void cmdCallBack(Commend commend);
}
