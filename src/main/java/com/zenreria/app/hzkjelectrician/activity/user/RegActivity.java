package com.zenreria.app.hzkjelectrician.activity.user;

import android.text.TextUtils;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.constant.URL;

/**
 * 注册界面: FindPasswordActivity's form (phone, password, nickname and captcha) posted to the
 * register address; on success it opens LoginActivity with the account filled in.
 */
public class RegActivity extends FindPasswordActivity {
    {
        submitUrl = URL.USER_REG_URL;
        passwordTip = R.string.validate_error_passwordempty;
        habitTip = R.string.reg_nickname_error;
    }

    @Override
    public void initView() {
        super.initView();
        titleText.setText(getString(R.string.reg_title));
        //登录界面带来的手机号
        String tel = getIntent().getStringExtra("tel");
        if (!TextUtils.isEmpty(tel)) {
            editTextRegTel.setText(tel);
        }
    }
}
