package librarys.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tortetec.app.support.FragmentContainerManager;
import com.tortetec.app.support.fragment.CoerciveDoorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import librarys.entity.member.Member;
import librarys.http.request.BaseRequest;
import librarys.http.request.MemberRequest;
import librarys.http.response.GameResponse;
import librarys.http.response.MemberResponse;
import librarys.utils.SaveInstance;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The platform's request layer: reply codes, JSON into the entities, and the page door on failure and success. */
@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {

	@Test
	public void replyCodesAndData() {
		Context ctx = RuntimeEnvironment.getApplication();
		BaseRequest request = new BaseRequest();
		MemberResponse member = new MemberResponse();
		member.setContext(ctx);
		member.pares(request, "{\"code\":\"1000\",\"uid\":\"7\",\"goldValue\":\"12\",\"isAuthPhone\":\"1\"}", false);
		assertEquals(1, member.getEfunCode());
		assertEquals("7", member.getData().getUid());
		assertEquals(12, member.getData().getGoldValue());
		assertTrue(member.getData().memberIsAuthPhone());

		GameResponse games = new GameResponse();
		games.setContext(ctx);
		games.pares(request, "{\"data\":[{\"gameName\":\"A\"}],\"pageIndex\":1,\"totalPage\":3}", false);
		assertEquals("A", games.getData().get(0).getGameName());
		assertEquals(3, games.getPageInfo().getTotalPage());
		games.pares(request, "{\"data\":[]}", false);
		assertTrue(games.isHasNoData());

		member.pares(request, "<html>", false);
		assertEquals(-1, member.getEfunCode());
		member.pares(request, "", false);
		assertEquals(0, member.getEfunCode());
		shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		member.pares(request, "", false);
		assertEquals(2, member.getEfunCode());
	}

	@Test
	public void doorShowsTheErrorAndRetriesThenOpensOnSuccess() throws Exception {
		StandInServer.start();
		HashMap<String, String> area = new HashMap<String, String>();
		area.put("area", "th");
		SaveInstance.get().setPlatParamMaps(area);
		SaveInstance.get().setPlatUrlMaps(new HashMap<String, String>());
		HashMap<String, Object> csPage = new HashMap<String, Object>();
		csPage.put("KEY_TO_FRAGMENT", "cs");
		FragmentContainerManager activity = Robolectric.buildActivity(FragmentContainerManager.class,
				new android.content.Intent().putExtra("KEY_COLLECTION", csPage)).setup().get();
		Page page = new Page();
		activity.addFragment(page, "page");
		settle(page);
		TextView notify = (TextView) find(page.getView(), "Timed out, tap to retry");
		HashMap<String, String> urls = new HashMap<String, String>();
		urls.put("platform", "http://127.0.0.1:18080/platform/");
		SaveInstance.get().setPlatUrlMaps(urls);
		notify.performClick();
		settle(page);
		assertEquals("u1", page.uid);
		assertEquals(View.GONE, page.door().getVisibility());
	}

	private static void settle(Page page) throws InterruptedException {
		int calls = page.calls;
		for (int i = 0; i < 100 && page.calls == calls; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
	}

	private static View find(View v, String text) {
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.getVisibility() == View.VISIBLE) {
			return v;
		}
		if (v instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
				View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** A page that loads the member at once behind the door. */
	public static class Page extends CoerciveDoorFragment {
		int calls;
		String uid;

		@Override
		protected int LayoutId() {
			return getResources().getIdentifier("epd_fragment_stack", "layout", getActivity().getPackageName());
		}

		@Override
		protected void create(View view, android.os.Bundle savedInstanceState) {
			MemberRequest request = new MemberRequest(getActivity(), "u1", "th", "", "", "seaworld", "app", "2.6.8.5", "en_US", "android");
			request.setReqType(6);
			requestData(request);
		}

		@Override
		public void onSuccess(int requestType, librarys.http.response.BaseResponse<?> response) {
			super.onSuccess(requestType, response);
			calls++;
			uid = ((Member) response.getData()).getUid();
		}

		@Override
		public void onTimeout(int requestType, BaseRequest request) {
			super.onTimeout(requestType, request);
			calls++;
		}

		View door() {
			return door;
		}

		@Override
		public boolean loadImmediately() {
			return true;
		}

		@Override
		public boolean autoControlDoor() {
			return true;
		}
	}
}
