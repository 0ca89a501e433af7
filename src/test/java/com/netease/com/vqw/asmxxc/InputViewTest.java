package com.netease.com.vqw.asmxxc;

import android.app.Dialog;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.netease.neox.NativeInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InputViewTest {
	private GameActivity game;

	@Before
	public void setUp() {
		NativeInterface.calls.clear();
		game = Robolectric.buildActivity(GameActivity.class).setup().get();
	}

	private Dialog pressInput() {
		GameStart.find(game.getWindow().getDecorView(), "input").performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void okAndDoneReportTheTextCancelReportsNothing() {
		Dialog d = pressInput();
		EditText edit = (EditText) d.findViewById(R.id.edit_text);
		assertEquals("Your name", edit.getHint().toString());
		edit.setText("Hero");
		d.findViewById(R.id.ok_button).performClick();
		assertFalse(d.isShowing());

		d = pressInput();
		edit = (EditText) d.findViewById(R.id.edit_text);
		edit.setText("Sailor");
		edit.onEditorAction(EditorInfo.IME_ACTION_DONE);

		d = pressInput();
		((EditText) d.findViewById(R.id.edit_text)).setText("Nobody");
		d.findViewById(R.id.cancel_button).performClick();
		assertFalse(d.isShowing());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[NativeOnInputFinish Hero, NativeOnInputFinish Sailor]", NativeInterface.calls.toString());
	}

	private String type(InputView view, int type, String keys) {
		view.show("", type, true, "OK", "Cancel");
		for (char c : keys.toCharArray()) {
			view.editText.getText().append(String.valueOf(c));
		}
		return view.editText.getText().toString();
	}

	/** A word pasted or committed at once by the keyboard. */
	private String paste(InputView view, String word) {
		view.editText.getText().append(word);
		return view.editText.getText().toString();
	}

	@Test
	public void eachInputTypeKeepsOnlyItsCharacters() {
		InputView view = new InputView(game);
		String keys = "a1-B2.@_ z!";
		assertEquals("12", type(view, InputView.TYPE_NUMBER, keys));
		assertEquals("", type(view, InputView.TYPE_NUMBER, "") + paste(view, "12ab"));
		view.show("Hero", InputView.TYPE_NORMAL, false, "OK", "Cancel"); // the next input's preset text
		assertEquals("Hero", view.editText.getText().toString());
		assertEquals("aBz", type(view, InputView.TYPE_ALPHABET, keys));
		assertEquals("a1B2z", type(view, InputView.TYPE_ALPHANUMERIC, keys));
		assertEquals("a1-B2.@_z", type(view, InputView.TYPE_EMAILADDRESS, keys));
		assertEquals(keys, type(view, InputView.TYPE_NORMAL, keys));
		assertEquals(keys, type(view, InputView.TYPE_NONE, keys));
		assertTrue(view.editText.getFilters().length == 0);
	}
}
