package com.talnora.googlepay.plug.task;

import android.app.Activity;

import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.tools.EfunLogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** 下载插件 apk：先写临时文件，完整后改名，避免检查到半个文件 */
public class DownloadGooglePurchPlugCmd extends EfunCommand {

	private static final long serialVersionUID = 1L;
	private transient Activity activity;
	private String downLoadFileUrl;
	private String saveFilePath;
	private String response = "";

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setDownLoadFileUrl(String downLoadFileUrl) {
		this.downLoadFileUrl = downLoadFileUrl;
	}

	public void setSaveFilePath(String saveFilePath) {
		this.saveFilePath = saveFilePath;
	}

	@Override
	public void execute() throws Exception {
		File tmp = new File(saveFilePath + ".tmp");
		HttpURLConnection conn = (HttpURLConnection) new URL(downLoadFileUrl).openConnection();
		conn.setConnectTimeout(15000);
		conn.setReadTimeout(30000);
		try {
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				EfunLogUtil.logI("download " + downLoadFileUrl + " -> " + conn.getResponseCode());
				return;
			}
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(tmp);
			try {
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0; ) {
					out.write(buf, 0, n);
				}
			} finally {
				out.close();
				in.close();
			}
			if (tmp.renameTo(new File(saveFilePath))) {
				response = saveFilePath;
			}
		} finally {
			conn.disconnect();
			tmp.delete();
		}
	}

	@Override
	public String getResponse() {
		return response;
	}
}
