/*
 * Drives the phone-and-password sign-in screen. Text watchers on the two inputs keep isTelTrue and
 * isPassTrue in step with whether each box holds text, and setButton turns those flags into the
 * login button's clickability and alpha. Tapping login with the agreement box ticked runs
 * checkForm and then posts the credentials. A success reply is stored through SpUtils and
 * AppApplication and announced as an LgSuccessInfo event, which login_finish answers by opening
 * MainActivity. The activity stays registered with EventBus from onCreate to onDestroy so that
 * event can reach it.
 */
package com.zenreria.app.hzkjelectrician.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.activity.MainActivity;
import com.zenreria.app.hzkjelectrician.base.AppApplication;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.base.BaseWebActivity;
import com.zenreria.app.hzkjelectrician.bean.LgSuccessInfo;
import com.zenreria.app.hzkjelectrician.bean.UserBean;
import com.zenreria.app.hzkjelectrician.constant.URL;
import com.zenreria.app.hzkjelectrician.okhttp.OkHttpClientManager;
import com.zenreria.app.hzkjelectrician.okhttp.PostUtil;
import com.zenreria.app.hzkjelectrician.utils.CustomDialog;
import com.zenreria.app.hzkjelectrician.utils.JsonUtils;
import com.zenreria.app.hzkjelectrician.utils.MD5Utils;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;
import com.zenreria.app.hzkjelectrician.utils.VerificationUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登陆和注册界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_tip)
    TextView btnTip;
    @BindView(R.id.btn_uesr)
    TextView btnUesr;
    @BindView(R.id.editText_tel)
    EditText editTextTel;
    @BindView(R.id.editText_password)
    EditText editTextPassword;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.image_tel_del)
    ImageView imageTelDel;
    @BindView(R.id.btn_weixin)
    ImageView btnWeixing;
    @BindView(R.id.textView_forget_password)
    TextView textViewForgetPassword;
    @BindView(R.id.textView_reg_now)
    TextView textViewRegNow;
    @BindView(R.id.image_password_del)
    ImageView imagePasswordDel;
    @BindView(R.id.ch_protocal)
    CheckedTextView mChProtocal;

    /**
     * Set true when the phone box holds at least one character; read only by setButton, together
     * with isPassTrue.
     */
    private boolean isTelTrue = false;
    private boolean isPassTrue = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come before initView, which attaches listeners to the fields filled in
        // here; calling it later would leave them null.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so login_finish receives LgSuccessInfo
        // events for the activity's whole life, including the one this screen posts itself.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * 实现登陆
     */
    private void login() {
        // checkForm shows its own toast when it fails, so returning here needs no further message.
        if (!checkForm()) {
            return;
        }

        showloading(getString(R.string.login_ing));
        HashMap<String, String> params = new HashMap<>();
        // The password goes to MD5Utils.getMd5 exactly as typed, without trimming, while the phone
        // is trimmed; "type" is always sent as the fixed value "4".
        params.put("password", MD5Utils.getMd5(editTextPassword.getText().toString()));
        params.put("phone", editTextTel.getText().toString().trim());
        params.put("type", "4");
        // Each callback closes the loading indicator opened above, whether the request failed or
        // answered.
        PostUtil.post(this, URL.USER_LOGIN_URL, params, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                showtoast(getString(R.string.network_error_msg));
                hideloading();
            }

            @Override
            public void onResponse(String json) {
                hideloading();
                // Status 1 is handled as a successful login, 2 as an unregistered phone and 3 as a
                // refusal whose server message is shown; any other status leaves the screen
                // unchanged with no message.
                int status = JsonUtils.getStatus(json);
                switch (status) {
                    case 1:
                        showtoast(JsonUtils.getInfo(json));
                        SpUtils.saveLoginState(true, LoginActivity.this);
                        // The raw data JSON is kept both as a string (saveDataChange,
                        // saveUserInfo) and parsed into UserBean, whose fields are then stored one
                        // by one.
                        String data = JsonUtils.getData(json);
                        UserBean user = JsonUtils.getJson(data, UserBean.class);
                        String token = user.getToken();
                        String phone = user.getPhone();
                        // Only an isPay value of exactly 1 counts as VIP; any other number stores
                        // false.
                        boolean isVip = (user.getIsPay() == 1);
                        //保存登陆信息
                        AppApplication.getInstance().saveDataChange(data);
                        SpUtils.savePhone(phone, LoginActivity.this);
                        SpUtils.saveToken(token, LoginActivity.this);
                        SpUtils.saveUserInfo(data, LoginActivity.this);
                        // Stores false for the other-login flag that initView checks before
                        // showing the login_token_error toast.
                        SpUtils.saveOtherLogin(false, LoginActivity.this);
                        SpUtils.saveIsVip(isVip, LoginActivity.this);
                        SpUtils.saveOutOfDate(user.getOutOfDate(), LoginActivity.this);
                        AppApplication.getInstance().setUserdata(user);
                        // Posted before finish(), while this activity is still registered, so its
                        // own login_finish is among the subscribers.
                        EventBus.getDefault().post(new LgSuccessInfo(true));
                        finish();
                        break;
                    case 2:
                        // Offers to move to registration, carrying the typed phone number.
                        showRegisterDialoge();
                        break;
                    case 3:
                        showtoast(JsonUtils.getInfo(json));
                        break;
                }
            }
        }, this);
    }

    private void initView() {
        // When SpUtils reports the other-login flag, a long toast with login_token_error appears
        // before the form is set up.
        if (SpUtils.getOtherLogin(this)) {
           Toast.makeText(this,getString(R.string.login_token_error),Toast.LENGTH_LONG).show();
        }
        btnLogin.setOnClickListener(this);
        btnLogin.setClickable(true);
        // The button starts dimmed; setButton takes over its state once either text watcher fires.
        btnLogin.setAlpha(0.5F);
        imageTelDel.setOnClickListener(this);
        imagePasswordDel.setOnClickListener(this);
        btnTip.setOnClickListener(this);
        mChProtocal.setOnClickListener(this);
        textViewForgetPassword.setOnClickListener(this);
        textViewRegNow.setOnClickListener(this);
        btnUesr.setOnClickListener(this);
        btnWeixing.setOnClickListener(this);
        // A phone number in the launch intent prefills the box. isTelTrue is set by hand because
        // the text watcher is attached only afterwards and does not see this setText.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            String tel = bundle.getString("phone");
            if (!TextUtils.isEmpty(tel)) {
                editTextTel.setText(tel);
                isTelTrue = true;
            }
        }
        editTextTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String tels = editTextTel.getText().toString();
                if (!TextUtils.isEmpty(tels) && tels.length() > 0) {
                    if (imageTelDel != null) {
                        imageTelDel.setVisibility(View.VISIBLE);
                    }
                    // Showing the phone clear icon hides the password one, and the password
                    // watcher does the reverse, so typing in one box leaves only that box's icon
                    // visible.
                    if (imagePasswordDel != null) {
                        imagePasswordDel.setVisibility(View.GONE);
                    }
                } else {
                    if (imageTelDel != null) {
                        imageTelDel.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any character, even a space, counts as filled here; trimming and the length
                // rules are left to checkForm.
                if (editTextTel.getText().length() > 0) {
                    isTelTrue = true;
                    setButton();
                } else {
                    isTelTrue = false;
                    setButton();
                }
            }
        });

        editTextTel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the clear icon; gaining focus shows it only if the box
                // already has text.
                if (!hasFocus) {
                    if (imageTelDel != null) {
                        imageTelDel.setVisibility(View.GONE);
                    }
                } else if (!TextUtils.isEmpty(editTextTel.getText().toString())) {
                    if (imageTelDel != null) {
                        imageTelDel.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        editTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String passord = editTextPassword.getText().toString();
                if (!TextUtils.isEmpty(passord) && passord.length() > 0) {
                    if (imagePasswordDel != null) {
                        imagePasswordDel.setVisibility(View.VISIBLE);
                    }
                    if (imageTelDel != null) {
                        imageTelDel.setVisibility(View.GONE);
                    }
                } else {
                    if (imagePasswordDel != null) {
                        imagePasswordDel.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editTextPassword.getText().length() > 0) {
                    isPassTrue = true;
                    setButton();
                } else {
                    isPassTrue = false;
                    setButton();
                }
            }
        });

        editTextPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (editTextPassword.length() > 0 && imagePasswordDel != null) {
                        imagePasswordDel.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (imagePasswordDel != null) {
                        imagePasswordDel.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // setText runs the text watchers added in initView, so the flags and the login button
            // follow the restored values.
            editTextTel.setText(extras.getString("phone"));
            editTextPassword.setText(extras.getString("password"));
            // Filled in once; later resumes keep what the user typed.
            getIntent().replaceExtras((Bundle) null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // The agreement must be ticked before checkForm runs; the WeChat button is guarded
                // by the same check.
                if (!mChProtocal.isChecked()) {
                    Toast.makeText(this, "请详细阅读并同意用户协议", Toast.LENGTH_LONG).show();
                    return;
                }
                login();
                break;

            case R.id.btn_tip:
                Intent tipintent = new Intent(this, BaseWebActivity.class);
                // BaseWebActivity receives a page key and a title here rather than a web address.
                tipintent.putExtra("url", "local4");
                tipintent.putExtra("title", "隐私政策");
                startActivity(tipintent);
                break;

            case R.id.btn_uesr:
                Intent protectintent = new Intent(this, BaseWebActivity.class);
                protectintent.putExtra("url", "local1");
                protectintent.putExtra("title", "用户协议");
                startActivity(protectintent);
                break;

            case R.id.image_tel_del:
                // Clearing the text also runs the watcher, which drops isTelTrue and dims the
                // login button.
                editTextTel.setText("");
                imageTelDel.setVisibility(View.GONE);
                break;

            case R.id.textView_forget_password://找回密码
                startActivity(new Intent(this, FindPasswordActivity.class));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;

            case R.id.textView_reg_now://现在注册
                startActivity(new Intent(this, RegActivity.class));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;

            case R.id.btn_weixin://微信登录
                if (!mChProtocal.isChecked()) {
                    Toast.makeText(this, "请详细阅读并同意用户协议", Toast.LENGTH_LONG).show();
                    return;
                }
                // Builds a WeChat SDK authorization request for the user-info scope and sends it
                // through the app-wide API object. Nothing in this class reads the reply;
                // login_finish reacts only if an LgSuccessInfo event is posted.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                AppApplication.getInstance().getWxApi().sendReq(req);
                break;

            case R.id.image_password_del:
                editTextPassword.setText("");
                imagePasswordDel.setVisibility(View.GONE);
                break;

            case R.id.ch_protocal:
                // A CheckedTextView does not toggle itself on click, so the state is flipped here.
                mChProtocal.setChecked(!mChProtocal.isChecked());
                break;

            default:
                break;
        }
    }

    /**
     * Runs on the main thread for every LgSuccessInfo posted while this activity is registered; an
     * event whose isSuccessful is false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login_finish(LgSuccessInfo info) {
        if (info.isSuccessful()) {
            goToActivity(MainActivity.class);
        }
    }

    /**
     * Kept as a field so onDestroy can dismiss a dialog that is still showing.
     */
    private CustomDialog customDialog;

    /**
     * Each call builds a new dialog and replaces the field. The right button passes the trimmed
     * phone to RegActivity under the "tel" extra.
     */
    public void showRegisterDialoge() {
        customDialog = new CustomDialog(this, getString(R.string.login_phone_no_reg), "否", "是");
        customDialog.setOnDialogListener(new CustomDialog.DialogListener() {
            @Override
            public void onLeftButton() {
                customDialog.dismiss();
            }

            @Override
            public void onRightButton() {
                Intent intent=new Intent(LoginActivity.this, RegActivity.class);
                intent.putExtra("tel",editTextTel.getText().toString().trim());
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    private void setButton() {
        // 手动控制按钮不可点击，透明度为0.5；如果都输入了，则可以点击，透明度为1
        if (isTelTrue && isPassTrue) {
            btnLogin.setClickable(true);
            btnLogin.setAlpha(1.0f);
        } else {
            btnLogin.setClickable(false);
            btnLogin.setAlpha(0.5f);
        }
    }

    /**
     * The checks run in order: empty phone, empty password, length, then pattern. Each one shows a
     * toast and stops. For example, "12345" passes the emptiness checks but fails at length 5 with
     * reg_phone_account_error, the same message a failed matcherAccount gives.
     */
    private boolean checkForm() {
        String phoneNum = editTextTel.getText().toString().trim();
        String pasword = editTextPassword.getText().toString();

        if (TextUtils.isEmpty(phoneNum)) {
            showtoast(getString(R.string.reg_phone_num_error));
            return false;
        }

        if (TextUtils.isEmpty(pasword)) {
            showtoast(getString(R.string.validate_error_passwordempty));
            return false;
        }

        if (phoneNum.length() != 11) {
            showtoast(getString(R.string.reg_phone_account_error));
            return false;
        }

        if (!VerificationUtils.matcherAccount(phoneNum)) {
            showtoast(getString(R.string.reg_phone_account_error));
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it, EventBus would keep a reference to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
        // Dismisses a register dialog left open so it does not outlive its window.
        if (customDialog != null) {
            customDialog.dismiss();
            customDialog = null;
        }
    }

}
