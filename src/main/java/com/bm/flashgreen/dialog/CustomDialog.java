/*
 * Dialog with one OK button that only closes it. The constructor inflates the layout, wires the
 * button and sizes the window, in that order.
 */
package com.bm.flashgreen.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.bm.flashgreen.R;

public class CustomDialog extends Dialog implements View.OnClickListener{
	private Button bt_ok;
	private Context context;

	public CustomDialog(Context context) {
		super(context,R.style.Dialog);
		this.context=context;
		setContentView(R.layout.gps_dialog);
		// The content view must be set first, or the button lookup returns null.
		findViewById();
		setProperty(this.context);
	}

	/*
	 * 获取控件id
	 */
	private void findViewById() {
		bt_ok=(Button) findViewById(R.id.bt_ok);
		bt_ok.setOnClickListener(this);
	}
	/*
	 * 设置属性
	 */
	private void setProperty(Context context) {
		//设置可以取消
		setCancelable(true);
		int heightPixels = context.getResources().getDisplayMetrics().heightPixels;
		int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
		// Width is four fifths of the shorter screen side. For example, 1080x1920 gives min 1080
		// and a width of 1080*4/5 = 864 px; multiplying before dividing keeps integer precision.
		int min=heightPixels<widthPixels?heightPixels:widthPixels;
		Window window = this.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = min*4/5;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.alpha = 0.9f;//透明
		lp.gravity = Gravity.CENTER;
		window.setAttributes(lp);
	}

	@Override
	public void onClick(View v) {
		// Any click routed here closes the dialog.
		dismiss();
	}
}
