/*
 * Settings screen. On creation it binds its views with Butter Knife and shows the account rows
 * only when SpUtils reports a logged-in state. A single onClick method dispatches every tapped row
 * by view id. Document rows open BaseWebActivity with a title and a url extra. The logout and exit
 * rows go through a confirmation CustomDialog whose right button posts BackEventBean(true) on the
 * default EventBus and closes the screen.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.activity.user.FindPasswordActivity;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.base.BaseWebActivity;
import com.zenreria.app.hzkjelectrician.bean.BackEventBean;
import com.zenreria.app.hzkjelectrician.constant.URL;
import com.zenreria.app.hzkjelectrician.okhttp.OkHttpClientManager;
import com.zenreria.app.hzkjelectrician.okhttp.PostUtil;
import com.zenreria.app.hzkjelectrician.utils.CustomDialog;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;

import java.util.HashMap;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class SetActivity extends BaseActivity {
    /**
     * Assigned by SetActivity_ViewBinding when ButterKnife.bind runs; null before binding and
     * after unbinding.
     */
    @BindView(R.id.titletext)
    TextView titleText;
    @BindView(R.id.rl_setmodification)
    RelativeLayout rlSetModification;
    @BindView(R.id.rl_setexit)
    RelativeLayout rlSetExit;
    /**
     * A new dialog is created on each tap of the matching row: customDialog1 belongs to
     * logoutDialog and customDialog2 to exitDialog. Both are kept so onDestroy can dismiss
     * whichever is still showing.
     */
    private CustomDialog customDialog1;
    private CustomDialog customDialog2;
    @BindView(R.id.rl_setzhuxiao)
    RelativeLayout rlSetZhuxiao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_activity);
        // Must follow setContentView, because binding looks up ids in the view tree it installs.
        // initview then relies on the bound fields being non-null.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        titleText.setText("设置");
        // When logged out, all three account rows are hidden. When logged in, both account rows
        // are shown, and rlSetModification stays visible only while the stored user name is empty;
        // any non-empty name hides it.
        if (SpUtils.getLoginState(SetActivity.this)) {
            rlSetExit.setVisibility(View.VISIBLE);
            rlSetZhuxiao.setVisibility(View.VISIBLE);
            rlSetModification.setVisibility(View.VISIBLE);
            if (!SpUtils.getUserName(SetActivity.this).isEmpty()) {
                rlSetModification.setVisibility(View.GONE);
            } else {
                rlSetModification.setVisibility(View.VISIBLE);
            }
        } else {
            rlSetZhuxiao.setVisibility(View.GONE);
            rlSetExit.setVisibility(View.GONE);
            rlSetModification.setVisibility(View.GONE);
        }
    }


    private void logoutDialog() {
        customDialog1 = new CustomDialog(SetActivity.this, "是否确定注销账号？", "否", "是");
        customDialog1.setOnDialogListener(new CustomDialog.DialogListener() {
            @Override
            public void onLeftButton() {
                customDialog1.dismiss();
            }

            @Override
            public void onRightButton() {
                // The request sends the stored token and phone, plus a fixed type value of "4", to
                // URL.USER_LOGOUT_URL.
                HashMap<String, String> params = new HashMap<>();
                params.put("token", SpUtils.getToken(SetActivity.this));
                params.put("phone", SpUtils.getPhone(SetActivity.this));
                params.put("type", "4");
                PostUtil.post(SetActivity.this, URL.USER_LOGOUT_URL, params, new OkHttpClientManager.ResultCallback<String>() {
                    // On failure the dialog closes but the activity stays open, so the user can
                    // try again.
                    @Override
                    public void onError(Request request, Exception e) {
                        showtoast(getString(R.string.network_error_msg));
                        customDialog1.dismiss();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Only a successful response broadcasts BackEventBean(true) to subscribers
                        // on the default EventBus, closes the dialog and finishes the activity.
                        EventBus.getDefault().post(new BackEventBean(true));
                        showtoast(getString(R.string.logout_success));
                        customDialog1.dismiss();
                        finish();
                    }
                }, this);
            }
        });
        customDialog1.show();
    }

    private void exitDialog() {
        customDialog2 = new CustomDialog(SetActivity.this, "是否确定退出登录？", "否", "是");
        customDialog2.setOnDialogListener(new CustomDialog.DialogListener() {
            @Override
            public void onLeftButton() {
                customDialog2.dismiss();
            }

            // Exiting makes no network call. It posts the same BackEventBean(true) as a successful
            // logout request and finishes immediately.
            @Override
            public void onRightButton() {
                EventBus.getDefault().post(new BackEventBean(true));
                customDialog2.dismiss();
                showtoast(getString(R.string.login_success));
                finish();
            }
        });
        customDialog2.show();
    }

    /**
     * Every id listed here must exist in set_activity's layout, because the binding looks each one
     * up as required. Ids not matched in the switch fall to default and do nothing.
     */
    @OnClick({R.id.leftbtn, R.id.rl_setmodification, R.id.rl_setyszc, R.id.rl_setyhxy, R.id.rl_setmzsm, R.id.rl_setzhuxiao, R.id.rl_setexit, R.id.rl_setclean})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftbtn:
                finish();
                break;
            case R.id.rl_setmzsm:
                // The url extra carries a key string rather than an address, and it is handed to
                // BaseWebActivity together with the title.
                Intent disclaimerIntent = new Intent(SetActivity.this, BaseWebActivity.class);
                disclaimerIntent.putExtra("title", "免责声明");
                disclaimerIntent.putExtra("url", "local3");
                startActivity(disclaimerIntent);
                break;
            case R.id.rl_setyhxy:
                Intent agreementIntent = new Intent(SetActivity.this, BaseWebActivity.class);
                agreementIntent.putExtra("title", "用户协议");
                agreementIntent.putExtra("url", "local1");
                startActivity(agreementIntent);
                break;
            case R.id.rl_setyszc:
                Intent privacyIntent = new Intent(SetActivity.this, BaseWebActivity.class);
                privacyIntent.putExtra("title", "隐私政策");
                privacyIntent.putExtra("url", "local4");
                startActivity(privacyIntent);
                break;
            case R.id.rl_setmodification:
                // finish only schedules this activity's destruction, so the following lines still
                // run and FindPasswordActivity starts with type 1 in its bundle. Pressing back
                // from there will not return to this screen.
                finish();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                goToActivity(FindPasswordActivity.class, bundle);
                break;
            case R.id.rl_setexit:
                exitDialog();
                break;
            case R.id.rl_setzhuxiao:
                logoutDialog();
                break;
            case R.id.rl_setclean://清理缓存
                showloading(getString(R.string.clean_ing));
                new Handler().postDelayed(() -> {
                    hideloading();
                    showtoast(getString(R.string.clean_success));
                }, 1250);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still attached keeps it from outliving the activity's window
        // when the screen closes while a dialog is open.
        super.onDestroy();
        if (null != customDialog2) {
            customDialog2.dismiss();
            customDialog2 = null;
        }
        if (null != customDialog1) {
            customDialog1.dismiss();
            customDialog1 = null;
        }
    }
}
