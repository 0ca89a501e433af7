package com.talnora.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.talnora.core.http.HttpRequest;
import com.talnora.core.task.EfunCommandCallBack;
import com.talnora.core.task.EfunCommandExecute;
import com.talnora.core.task.command.abstracts.EfunCommand;
import com.talnora.core.url.EfunDynamicUrl;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class CoreCommandTest {

	private static HttpServer server;
	private static String base;

	@BeforeClass
	public static void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			String path = ex.getRequestURI().getPath();
			byte[] body = new String(ex.getRequestBody().readAllBytes(), "UTF-8").replace("user=", "hello ").getBytes("UTF-8");
			if (path.endsWith("version.txt")) {
				body = "2".getBytes();
			} else if (path.endsWith("urls.txt")) {
				body = "{\"csUrl\":\"http://cs/\"}".getBytes();
			}
			int code = path.equals("/fail") ? 500 : 200;
			ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	static class PostCmd extends EfunCommand {
		final String url;
		String response;

		PostCmd(String url) {
			this.url = url;
		}

		@Override
		public void execute() {
			response = HttpRequest.post(url, Collections.singletonMap("user", "efun"));
		}

		@Override
		public String getResponse() {
			return response;
		}
	}

	/** runs the command the way the SDK does; returns what the callback got, and on which thread */
	private static List<Object> run(Activity activity, EfunCommand cmd, boolean cancel) throws Exception {
		final List<Object> got = new ArrayList<Object>();
		cmd.setCommandMsg("waiting...");
		cmd.setCallback(new EfunCommandCallBack() {
			@Override
			public void cmdCallBack(EfunCommand command) {
				got.add(command);
				got.add(Looper.myLooper() == Looper.getMainLooper());
			}
		});
		EfunCommandExecute.getInstance().asynExecute(activity, cmd);
		shadowOf(Looper.getMainLooper()).idle();
		if (cancel) {
			ShadowDialog.getLatestDialog().cancel();
		}
		for (int i = 0; i < 500 && got.isEmpty(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return got;
	}

	@Test
	public void callbackComesBackOnMainThreadWithTheReply() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PostCmd cmd = new PostCmd(base + "login");
		List<Object> got = run(activity, cmd, false);
		assertSame(cmd, got.get(0));
		assertEquals(true, got.get(1));
		assertEquals("hello efun", cmd.getResponse());
		assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void failedReplyOrCancelReachesTheErrorPath() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PostCmd failed = new PostCmd(base + "fail");
		assertSame(failed, run(activity, failed, false).get(0));
		assertEquals("", failed.getResponse());
		PostCmd refused = new PostCmd("http://127.0.0.1:1/none");
		assertSame(refused, run(activity, refused, false).get(0));
		assertEquals("", refused.getResponse());
		final CountDownLatch release = new CountDownLatch(1);
		PostCmd slow = new PostCmd(base + "login") {
			@Override
			public void execute() {
				try {
					release.await();
				} catch (InterruptedException e) {
				}
				super.execute();
			}
		};
		List<Object> cancelled = run(activity, slow, true);
		assertNull(cancelled.get(0));
		release.countDown();
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, cancelled.size());
	}

	@Test
	public void platformUrlsComeFromTheServedListElseDefaults() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		String[] keys = {"csUrl", "gameUrl"};
		assertArrayEquals(new String[2], EfunDynamicUrl.getPlatformDynamicUrls(activity, keys, new String[2]));
		final List<EfunCommand> done = new ArrayList<EfunCommand>();
		EfunDynamicUrl.initPlatformDynamicUrl(activity, "http://127.0.0.1:1/version.txt", base + "version.txt",
				base + "urls.txt", base + "urls.txt", new EfunCommandCallBack() {
					@Override
					public void cmdCallBack(EfunCommand command) {
						done.add(command);
					}
				});
		for (int i = 0; i < 500 && done.isEmpty(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertArrayEquals(new String[] {"http://cs/", "http://game/"},
				EfunDynamicUrl.getPlatformDynamicUrls(activity, keys, new String[] {"x", "http://game/"}));
	}
}
