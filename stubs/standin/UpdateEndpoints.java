package standin;

import com.netease.ntunisdk.base.utils.HashUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/**
 * UniSDK's update server (APK self-update): serves the files that a test or run puts in target/update
 * (apk.config at /apk.config, the APKs under /apk/), with byte ranges for resumed downloads. At start it puts
 * there a demo release newer than the app.
 */
public class UpdateEndpoints {

	public static final File DIR = new File("target/update");

	/** Puts a file on the update server. */
	public static void put(String name, byte[] data) throws IOException {
		DIR.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(DIR, name));
		out.write(data);
		out.close();
	}

	/** Puts an APK and an apk.config offering it to the package as versionCode "any"; returns its md5. */
	public static String release(String pkg, int any, String apkName, byte[] apk) throws IOException {
		put(apkName, apk);
		String md5 = HashUtil.calculateHash("MD5", new File(DIR, apkName).getPath());
		put("apk.config", ("{\"" + pkg + "\":[{\"any\":" + any + ",\"size\":" + apk.length + ",\"must\":0,\"diff\":0,"
				+ "\"apk_name\":\"" + apkName + "\",\"hash_value\":\"" + md5 + "\",\"hash_type\":\"md5\"}]}").getBytes("UTF-8"));
		return md5;
	}

	static void register() throws IOException {
		release("com.zentenor.sea.world", 2, "seaworld-2.apk", "Sea World 2 (demo APK)".getBytes("UTF-8"));
		HttpHandler files = new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				File file = new File(DIR, new File(ex.getRequestURI().getPath()).getName());
				if (!file.isFile()) {
					ex.sendResponseHeaders(404, -1);
					ex.close();
					return;
				}
				long length = file.length();
				long start = 0;
				String range = ex.getRequestHeaders().getFirst("Range");
				if (range != null && range.matches("bytes=\\d+-")) {
					start = Long.parseLong(range.substring(6, range.length() - 1));
					if (start >= length) {
						ex.sendResponseHeaders(416, -1);
						ex.close();
						return;
					}
					ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + (length - 1) + "/" + length);
				}
				byte[] out = new byte[(int) (length - start)];
				RandomAccessFile in = new RandomAccessFile(file, "r");
				in.seek(start);
				in.readFully(out);
				in.close();
				ex.sendResponseHeaders(range != null ? 206 : 200, out.length == 0 ? -1 : out.length);
				OutputStream os = ex.getResponseBody();
				os.write(out);
				os.close();
			}
		};
		StandInServer.add("/apk.config", files);
		StandInServer.add("/apk/", files);
	}
}
