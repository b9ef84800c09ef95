package com.zenreria.app.hzkjelectrician.activity.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.constant.URL;
import com.zenreria.app.hzkjelectrician.okhttp.OkHttpClientManager;
import com.zenreria.app.hzkjelectrician.okhttp.PostUtil;
import com.zenreria.app.hzkjelectrician.utils.GlideUtils;
import com.zenreria.app.hzkjelectrician.utils.JsonUtils;
import com.zenreria.app.hzkjelectrician.utils.MD5Utils;
import com.zenreria.app.hzkjelectrician.utils.VerificationUtils;

import java.util.HashMap;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 注册界面: phone, password, nickname and captcha, in the shape of FindPasswordActivity; on
 * success it opens LoginActivity with the account filled in.
 */
public class RegActivity extends BaseActivity implements View.OnClickListener {
    private EditText etReg;
    private ImageView ivReg;
    private ImageView imageRegPassShow;
    private ImageView imageRegPassDel;
    private EditText editTextRegPassword;
    private EditText mEtHabit;
    private EditText editTextRegTel;

    private boolean isShow = false;
    private String code;
    private String uid;
    private String password;
    private String phone;
    private String habit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg);
        initView();
        getVerificationCode();
    }

    public void initView() {
        etReg = findViewById(R.id.et_reg);
        ivReg = findViewById(R.id.iv_reg);
        imageRegPassShow = findViewById(R.id.image_reg_pass_show);
        imageRegPassDel = findViewById(R.id.image_reg_pass_del);
        editTextRegPassword = findViewById(R.id.editText_reg_password);
        mEtHabit = findViewById(R.id.editText_reg_habit);
        editTextRegTel = findViewById(R.id.editText_reg_tel);
        ((TextView) findViewById(R.id.titletext)).setText(getString(R.string.reg_title));
        for (int id : new int[]{R.id.button_reg_confirm, R.id.leftbtn, R.id.iv_reg, R.id.image_reg_pass_del, R.id.image_reg_pass_show}) {
            findViewById(id).setOnClickListener(this);
        }
        //登录界面带来的手机号
        String tel = getIntent().getStringExtra("tel");
        if (!TextUtils.isEmpty(tel)) {
            editTextRegTel.setText(tel);
        }
        editTextRegPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int visibility = s.length() > 0 ? View.VISIBLE : View.GONE;
                imageRegPassShow.setVisibility(visibility);
                imageRegPassDel.setVisibility(visibility);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    //呼叫网络请求   获得验证码
    public void getVerificationCode() {
        showloading(getString(R.string.reg_getValidate));
        PostUtil.post(this, URL.GET_VALIDATE_CODE, new HashMap<String, String>(), new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                hideloading();
                showtoast(getString(R.string.network_error_msg));
            }

            @Override
            public void onResponse(String response) {
                hideloading();
                if (JsonUtils.getStatus(response) == 1) {
                    try {
                        JSONObject jsonObject = new JSONObject(JsonUtils.getData(response));
                        uid = jsonObject.getString("uid");
                        GlideUtils.myinto(RegActivity.this, GlideUtils.getImageUrl(jsonObject.getString("path")), ivReg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (!TextUtils.isEmpty(JsonUtils.getInfo(response))) {
                    showtoast(JsonUtils.getInfo(response));
                }
            }
        }, this);
    }

    //呼叫网络请求   注册
    public void register() {
        HashMap<String, String> params = new HashMap<>();
        params.put("password", MD5Utils.getMd5(password));
        params.put("code", code);
        params.put("type", "4");
        params.put("phone", phone);
        params.put("uid", uid);
        params.put("habit", habit);
        PostUtil.post(this, URL.USER_REG_URL, params, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                showtoast(getString(R.string.network_error_msg));
            }

            @Override
            public void onResponse(String response) {
                String info = JsonUtils.getInfo(response);
                if (!TextUtils.isEmpty(info)) {
                    showtoast(info);
                }
                if (JsonUtils.getStatus(response) == 1) {
                    //跳转到登录界面
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    bundle.putString("password", password);
                    goToActivity(LoginActivity.class, bundle);
                    finish();
                }
            }
        }, this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftbtn:
                finish();
                break;
            case R.id.iv_reg:
                getVerificationCode();
                break;
            case R.id.image_reg_pass_del:
                editTextRegPassword.setText("");
                break;
            case R.id.image_reg_pass_show:
                isShow = !isShow;
                //如果选中，显示密码
                if (isShow) {
                    editTextRegPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    imageRegPassShow.setImageResource(R.drawable.dl_icon_xsl);
                } else {
                    editTextRegPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imageRegPassShow.setImageResource(R.drawable.dl_icon_xs);
                }
                Selection.setSelection(editTextRegPassword.getText(), editTextRegPassword.length());
                break;
            case R.id.button_reg_confirm:
                if (checkData()) {
                    register();
                }
                break;
            default:
                break;
        }
    }

    public boolean checkData() {
        phone = editTextRegTel.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showtoast(getString(R.string.login_input_phone));
            return false;
        }
        password = editTextRegPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showtoast(getString(R.string.validate_error_passwordempty));
            return false;
        }
        if (!VerificationUtils.matcherPhoneNum(phone)) {
            showtoast(getString(R.string.login_phone_error));
            return false;
        }
        habit = mEtHabit.getText().toString().trim();
        if (TextUtils.isEmpty(habit)) {
            showtoast(getString(R.string.reg_nickname_error));
            return false;
        }
        code = etReg.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showtoast(getString(R.string.reg_verification_error));
            return false;
        }
        if (password.length() < 6 || password.length() > 20) {
            showtoast(getString(R.string.reg_password_tips));
            return false;
        }
        return true;
    }
}
