/*
 * Lets a user reset a password. The screen first requests a verification image from the server,
 * then collects the phone, new password, habit value and typed code, validates them, and posts
 * them together with the server-issued uid. onCreate binds the views, reads the optional "type"
 * extra and starts the code request; the confirm button runs checkData and, when it passes,
 * findUserPassword. checkData and getVerificationCode fill the fields that findUserPassword sends,
 * so submission relies on both having run. On success the screen opens LoginActivity with the
 * phone and password, then closes.
 */
package com.zenreria.app.hzkjelectrician.activity.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.bean.BackEventBean;
import com.zenreria.app.hzkjelectrician.constant.URL;
import com.zenreria.app.hzkjelectrician.okhttp.OkHttpClientManager;
import com.zenreria.app.hzkjelectrician.okhttp.PostUtil;
import com.zenreria.app.hzkjelectrician.utils.GlideUtils;
import com.zenreria.app.hzkjelectrician.utils.JsonUtils;
import com.zenreria.app.hzkjelectrician.utils.MD5Utils;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;
import com.zenreria.app.hzkjelectrician.utils.VerificationUtils;

import java.util.HashMap;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class FindPasswordActivity extends BaseActivity {
    @BindView(R.id.et_reg)
    EditText etReg;
    @BindView(R.id.iv_reg)
    ImageView ivReg;
    @BindView(R.id.image_reg_tel_del)
    ImageView imageRegTelDel;
    @BindView(R.id.image_reg_pass_show)
    ImageView imageRegPassShow;
    @BindView(R.id.image_reg_pass_del)
    ImageView imageRegPassDel;
    //设置密码框
    @BindView(R.id.editText_reg_password)
    EditText editTextRegPassword;
    @BindView(R.id.editText_reg_habit)
    EditText mEtHabit;
    @BindView(R.id.titletext)
    TextView titleText;
    @BindView(R.id.editText_reg_tel)
    EditText editTextRegTel;

    /**
     * Whether the password is currently shown as plain text; each tap on the show icon flips it.
     */
    private boolean isShow = false;
    /**
     * checkData copies code, password, phone and habit from the inputs; uid comes only from a
     * successful verification-code response.
     */
    private String code;
    private String uid;
    private String password;
    private String phone;
    private String habit;

    /**
     * Entry mode read from the intent extra "type". A value of 1 takes the phone number from saved
     * preferences, locks it, and on success also notifies other screens through EventBus. Any
     * other value, or no extras at all, keeps the default 0.
     */
    private int type=0;
    // RegActivity posts this form to its own address, with its own tips
    protected String submitUrl = URL.USER_FIND_PASSWORD_URL;
    protected int passwordTip = R.string.login_input_pwd;
    protected int habitTip = R.string.reg_habit_error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg);
        // Binding has to happen before initView, which reads the bound fields.
        ButterKnife.bind(this);
        initView();
        getVerificationCode();
    }

    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            type = bundle.getInt("type",0);
        }
        if(type == 1){
            editTextRegTel.setText(SpUtils.getPhone(this));
            // setFocusable(false) keeps the prefilled phone from being edited through the
            // keyboard.
            editTextRegTel.setFocusable(false);
        }
        titleText.setText(getString(R.string.find_password_title));
        editTextRegPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads into a local variable, so the password field is only updated later, by
                // checkData.
                String password = editTextRegPassword.getText().toString();
                // Shows the show and clear icons only while there is text. For example, typing one
                // character makes both visible, and deleting it hides them again.
                if (!TextUtils.isEmpty(password) && password.length() > 0) {
                    imageRegPassShow.setVisibility(View.VISIBLE);
                    imageRegPassDel.setVisibility(View.VISIBLE);
                } else {
                    imageRegPassShow.setVisibility(View.GONE);
                    imageRegPassDel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //呼叫网络请求   获得验证码
    public void getVerificationCode() {
        // Tapping the code image also calls this method, so each tap asks for a new code and may
        // replace uid.
        showloading(getString(R.string.reg_getValidate));
        HashMap<String, String> params = new HashMap<>();
        PostUtil.post(this, URL.GET_VALIDATE_CODE, params, new OkHttpClientManager.ResultCallback<String>() {

            @Override
            public void onError(Request request, Exception e) {
                hideloading();
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                int status = JsonUtils.getStatus(response);
                hideloading();
                // Status 1 carries a JSON data object with "uid" and "path". A missing key or bad
                // JSON is caught and printed, leaving uid and the image as they were.
                if (status == 1) {
                    try {
                        String data = JsonUtils.getData(response);
                        JSONObject jsonObject = new JSONObject(data);
                        uid = jsonObject.getString("uid");
                        String path = jsonObject.getString("path");
                        GlideUtils.myinto(FindPasswordActivity.this, GlideUtils.getImageUrl(path), ivReg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String info = JsonUtils.getInfo(response);
                    if (!TextUtils.isEmpty(info)) {
                        showtoast(info);
                    }
                }
            }
        }, this);

    }

    //呼叫网络请求   找回密码
    public void findUserPassword() {
        // The password is MD5-hashed before sending. The raw value stays in the field and is
        // handed to LoginActivity on success.
        String md5Password = MD5Utils.getMd5(password);
        HashMap<String, String> params = new HashMap<>();
        params.put("password", md5Password);
        params.put("code", code);
        // "type" is sent as the fixed string "4" on every submission from this screen, independent
        // of the type field.
        params.put("type", "4");
        params.put("phone", phone);
        params.put("uid", uid);
        params.put("habit", habit);
        PostUtil.post(this, submitUrl, params, new OkHttpClientManager.ResultCallback<String>() {

            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                showtoast(getString(R.string.network_error_msg));
            }

            @Override
            public void onResponse(String response) {
                int status = JsonUtils.getStatus(response);
                String info = JsonUtils.getInfo(response);
                // A non-empty info message is shown whether or not the request succeeded.
                if (!TextUtils.isEmpty(info)) {
                    showtoast(info);
                }
                if (status == 1) {
                    // For type 1, an extra toast is shown and a BackEventBean(true) is posted to
                    // the default EventBus before LoginActivity is opened.
                    if(type==1){
                        showtoast(getString(R.string.findpsw));
                        BackEventBean backEventBean = new BackEventBean(true);
                        EventBus.getDefault().post(backEventBean);
                    }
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

    @OnClick({R.id.button_reg_confirm, R.id.leftbtn, R.id.iv_reg, R.id.image_reg_pass_del, R.id.image_reg_pass_show})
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
                // Each tap toggles the state. setInputType can reset the cursor, so it is moved
                // back to the end afterwards, for example to position 8 for an 8-character
                // password.
                isShow = !isShow;
                //如果选中，显示密码
                if (isShow) {
                    editTextRegPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    imageRegPassShow.setImageResource(R.drawable.dl_icon_xsl);
                } else {
                    editTextRegPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imageRegPassShow.setImageResource(R.drawable.dl_icon_xs);
                }
                //密码显示给格式修正为以前的格式
                editTextRegPassword.postInvalidate();
                CharSequence charSequence = editTextRegPassword.getText();
                // An EditText's text is an Editable, which is Spannable, so this cast holds.
                Spannable spanText = (Spannable) charSequence;
                Selection.setSelection(spanText, charSequence.length());
                break;
            case R.id.button_reg_confirm:
                if (checkData()) {
                    findUserPassword();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in this order, and the first failure shows its toast and returns false: empty
     * phone, empty password, phone format, empty habit, empty code, then length. Fields are
     * assigned as each check passes, so a failed run can still leave phone or password updated.
     */
    public boolean checkData() {
        phone = editTextRegTel.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showtoast(getString(R.string.login_input_phone));
            return false;
        }
        password = editTextRegPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showtoast(getString(passwordTip));
            return false;
        }
        if (!VerificationUtils.matcherPhoneNum(editTextRegTel.getText().toString())) {
            showtoast(getString(R.string.login_phone_error));
            return false;
        }
        habit = mEtHabit.getText().toString();
        if (TextUtils.isEmpty(habit)) {
            showtoast(getString(habitTip));
            return false;
        }
        code = etReg.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showtoast(getString(R.string.reg_verification_error));
            return false;
        }
        // Accepts 6 to 20 characters inclusive: 5 fails, 6 and 20 pass, and 21 fails.
        if (password.length() < 6 || password.length() > 20) {
            showtoast(getString(R.string.reg_password_tips));
            return false;
        }
        return true;
    }
}
