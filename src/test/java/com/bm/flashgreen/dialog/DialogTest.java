/*
 * Shows CustomDialog and PrizeTipDialogActivity on a bare Activity. It checks the window width,
 * the texts, the resource ids behind the drawables and which button runs which action.
 */
package com.bm.flashgreen.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.flashgreen.R;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	@Config(qualifiers = "w700dp-h400dp-mdpi")
	public void gpsDialogIsFourFifthsOfTheShorterSideAndOkDismisses() {
		CustomDialog dialog = new CustomDialog(activity);
		dialog.show();
		assertEquals(320, dialog.getWindow().getAttributes().width);

		// bt_ok must dismiss the dialog.
		dialog.findViewById(R.id.bt_ok).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void prizeDialogShowsUsedUpNoPrizeOrThePrize() {
		// With 4 as the third argument the used-up text wins, even though a second argument of 1
		// with 3 gives a prize. Only the used-up case uses the plain winner_round_bg; the others
		// use the blue one.
		PrizeTipDialogActivity usedUp = new PrizeTipDialogActivity(activity, 1, 4, "苹果");
		assertPrize(usedUp, View.GONE, "您今天已经用完3次摇奖机会,明天再来试试吧!", "明天继续吧",
				R.drawable.winner_round_bg, R.drawable.guess_fail);
		assertPrize(new PrizeTipDialogActivity(activity, 0, 3, "苹果"), View.GONE, "啥也没摇中，再试一次吧!",
				"继续摇一摇", R.drawable.winner_round_bg_blue, R.drawable.guess_fail);
		PrizeTipDialogActivity won = new PrizeTipDialogActivity(activity, 1, 3, "苹果");
		assertPrize(won, View.VISIBLE, "苹果", "继续摇一摇", R.drawable.winner_round_bg_blue, R.drawable.guess_success);

		// The one-element array lets the anonymous listener record the click, since it cannot
		// assign a local variable.
		final boolean[] clicked = new boolean[1];
		won.setOnPositiveListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clicked[0] = true;
			}
		});
		// btn_winner must run the listener passed to setOnPositiveListener.
		won.findViewById(R.id.btn_winner).performClick();
		assertTrue(clicked[0]);
	}

	/**
	 * Checks five things: whether the tip shows, the content text, the button's label, the
	 * button's background resource and the top image resource.
	 */
	private void assertPrize(PrizeTipDialogActivity dialog, int tipVisibility, String content, String button,
			int buttonBg, int top) {
		assertEquals(tipVisibility, dialog.findViewById(R.id.tv_prize_tip).getVisibility());
		assertEquals(content, ((TextView) dialog.findViewById(R.id.tv_prize_content)).getText().toString());
		Button btn = (Button) dialog.findViewById(R.id.btn_winner);
		assertEquals(button, btn.getText().toString());
		assertEquals(buttonBg, shadowOf(btn.getBackground()).getCreatedFromResId());
		assertEquals(top, shadowOf(((ImageView) dialog.findViewById(R.id.iv_top)).getDrawable()).getCreatedFromResId());
	}
}
