/*
 * Dialog showing a lucky draw result. The constructor inflates the layout and picks its text,
 * button style and top image from count and type. The button has no click behavior until the
 * caller passes a listener through setOnPositiveListener, which works only after construction
 * because the button is looked up there.
 */
package com.bm.flashgreen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.flashgreen.R;

/**
 * 获奖弹框
 * 
 */
public class PrizeTipDialogActivity extends Dialog {

	private ImageView iv_top;
	private Button btn_winner;
	private TextView tv_prize_tip;
	private TextView tv_prize_content;

	public PrizeTipDialogActivity(Context context, int type, int count, String prize_content) {
		super(context, R.style.Dialog);
		setCustomDialog(type, count, prize_content);
	}

	// type-0-没有中奖 1-中奖了 count-当天摇奖次数
	private void setCustomDialog(int type, int count, String prize_content) {
		// The layout is inflated with no parent, and the finished view is handed to setContentView
		// at the end.
		View mView = LayoutInflater.from(getContext()).inflate(R.layout.dlg_winner, null);
		iv_top = (ImageView) mView.findViewById(R.id.iv_top);
		btn_winner = (Button) mView.findViewById(R.id.btn_winner);
		tv_prize_tip = (TextView) mView.findViewById(R.id.tv_prize_tip);
		tv_prize_content = (TextView) mView.findViewById(R.id.tv_prize_content);

		// The count check comes first, so type is ignored once count exceeds 3. A fourth draw
		// shows the used-up message even when type is 1, while count 3 still shows the result.
		if (count > 3) {
			tv_prize_tip.setVisibility(View.GONE);
			tv_prize_content.setText("您今天已经用完3次摇奖机会,明天再来试试吧!");
			btn_winner.setBackgroundResource(R.drawable.winner_round_bg);
			btn_winner.setText("明天继续吧");
			iv_top.setImageResource(R.drawable.guess_fail);
		} else {
			// Only 0 means no prize; any other type, such as 2, takes the winning branch.
			if (type == 0) {
				tv_prize_tip.setVisibility(View.GONE);
				tv_prize_content.setText("啥也没摇中，再试一次吧!");
				btn_winner.setBackgroundResource(R.drawable.winner_round_bg_blue);
				btn_winner.setText("继续摇一摇");
				iv_top.setImageResource(R.drawable.guess_fail);
			} else {
				tv_prize_tip.setVisibility(View.VISIBLE);
				// The winning text is shown exactly as passed in.
				tv_prize_content.setText(prize_content);
				btn_winner.setBackgroundResource(R.drawable.winner_round_bg_blue);
				btn_winner.setText("继续摇一摇");
				iv_top.setImageResource(R.drawable.guess_success);
			}
		}
		super.setContentView(mView);
	}

	public void setOnPositiveListener(View.OnClickListener listener) {
		// This replaces any earlier listener. The dialog does not close by itself, so it stays
		// open unless the listener dismisses it.
		btn_winner.setOnClickListener(listener);
	}
}
