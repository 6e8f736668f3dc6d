/*
 * Login screen: a tap on btn_login_sure reads the phone and password fields, shows a toast and
 * stays open if either is empty, and otherwise stores a User holding the phone through App.user(),
 * sets App.isLogin and finishes.
 */
package com.bm.flashgreen.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.bm.flashgreen.R;
import com.bm.flashgreen.app.App;
import com.bm.flashgreen.bean.User;

/**
 * 登录
 */
public class LoginActivity extends Activity implements View.OnClickListener {
	private EditText et_login_phone;
	private EditText et_login_pwd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_login);
		et_login_phone = (EditText) findViewById(R.id.et_login_phone);
		et_login_pwd = (EditText) findViewById(R.id.et_login_pwd);
		findViewById(R.id.btn_login_sure).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Both inputs are trimmed first, so a field holding only spaces counts as empty and is
		// refused.
		String phone = et_login_phone.getText().toString().trim();
		String pwd = et_login_pwd.getText().toString().trim();
		if (TextUtils.isEmpty(phone)) {
			Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
			return;
		}
		if (TextUtils.isEmpty(pwd)) {
			Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
			return;
		}
		// 商城的登录服务器不在此代码中：这里是本地登录的替身，不校验密码
		User user = new User();
		user.phone = phone;
		// The phone is the only field copied into the User; the password is checked for emptiness
		// and then dropped.
		App.user().setUser(user);
		App.isLogin = true;
		finish();
	}
}
