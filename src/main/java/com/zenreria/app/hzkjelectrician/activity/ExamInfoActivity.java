/*
 * Mock exam start screen: it names the exam after the subject level saved in SpUtils and shows a
 * user card that depends on login state. getUserinfo runs in initView and again on every resume,
 * so a login finished on another screen appears on return. The start button opens
 * DoExerciseActivity with type 2 and closes this screen; tapping the card opens VipActivity when
 * logged in, or a dialog offering WeChat or account login otherwise.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.activity.user.LoginActivity;
import com.zenreria.app.hzkjelectrician.base.AppApplication;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.utils.GlideUtils;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;
import com.zenreria.app.hzkjelectrician.view.LoginDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class ExamInfoActivity extends BaseActivity {
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.titletext)
    TextView titletext;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_exam_subject)
    TextView tvExamSubject;
    @BindView(R.id.user_name)
    TextView userName;
    /**
     * Recreated by each showDialog call and dismissed in onDestroy so it does not outlive the
     * activity.
     */
    private LoginDialog loginDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_two_activity);
        ButterKnife.bind(this);
        initView();


    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserinfo();
    }

    private void initView() {
        titletext.setText("模拟考试");
        getUserinfo();
        // Levels 1 to 10 each append 考试 to a subject string; any other value leaves the layout's
        // own text in place.
        int level = SpUtils.getLevel(this);
        switch (level) {
            case 1:
                tvExamSubject.setText(getResources().getString(R.string.diyadg)+"考试");
                break;
            case 2:
                tvExamSubject.setText(getResources().getString(R.string.gaoyadg)+"考试");
                break;
            case 3:
                tvExamSubject.setText(getResources().getString(R.string.dianlidl)+"考试");
                break;
            case 4:
                tvExamSubject.setText(getResources().getString(R.string.jidianbh)+"考试");
                break;
            case 5:
                tvExamSubject.setText(getResources().getString(R.string.dianqisy)+"考试");
                break;
            case 6:
                tvExamSubject.setText(getResources().getString(R.string.fangbaodq)+"考试");
                break;
            case 7:
                tvExamSubject.setText(getResources().getString(R.string.chujidg)+"考试");
                break;
            case 8:
                tvExamSubject.setText(getResources().getString(R.string.zhongjidg)+"考试");
                break;
            case 9:
                tvExamSubject.setText(getResources().getString(R.string.gaojidg)+"考试");
                break;
            case 10:
                tvExamSubject.setText(getResources().getString(R.string.jishidg)+"考试");
                break;
        }
    }

    private void getUserinfo() {
        if (SpUtils.getLoginState(this)) {
            //登录状态
            tvDesc.setText("书山有路勤为径，学海无涯苦作舟");
            // A logged-in user with no stored name gets the default nickname, the default avatar
            // and the stored phone as the account line.
            if (TextUtils.isEmpty(SpUtils.getUserName(this))) {
                //默认昵称
                userName.setText("助考利器");
                tvAccount.setText("（账号：" + SpUtils.getPhone(this) + "）");
                ivHead.setImageDrawable(getResources().getDrawable(R.drawable.index_tx));
            } else {
                userName.setText(SpUtils.getUserName(this));
                //设置用户头像
                GlideUtils.myinto(this, SpUtils.getUserImg(this), ivHead);
                tvAccount.setText(" ");
            }
            // Only the logged-in path forces the account line visible; the logged-out path just
            // blanks its text.
            tvAccount.setVisibility(View.VISIBLE);
        } else {
            //未登录态
            tvDesc.setText("注册登录，获取VIP题库");
            userName.setText("立即登录");
            tvAccount.setText(" ");
            ivHead.setImageDrawable(getResources().getDrawable(R.drawable.home_me_icon));
        }
    }

    @OnClick({R.id.leftbtn, R.id.tv_click_start, R.id.rl_user})
    public void onViewClicked(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.leftbtn:
                finish();
                break;
            case R.id.rl_user:
                if (!SpUtils.getLoginState(this)) {
                    showDialog();
                } else {
                    goToActivity(VipActivity.class);
                }
                break;
            case R.id.tv_click_start:
                bundle = new Bundle();
                // Type 2 here, while the error list sends 3; finish drops this screen from the
                // back stack.
                bundle.putInt("type", 2);
                goToActivity(DoExerciseActivity.class, bundle);
                finish();
                break;
        }
    }

    public void showDialog() {
        // Each call builds a new dialog and overwrites the field, so only the latest one is
        // dismissed in onDestroy.
        loginDialog = new LoginDialog(this);
        loginDialog.setOnDialogListener(new LoginDialog.DialogListener() {
            @Override
            public void onLeftButton() {
                //微信登录
                SendAuth.Req req = new SendAuth.Req();
                // Asks the WeChat SDK, through the app-wide API object, for authorization with
                // user-info scope; state is returned along with the response.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                AppApplication.getInstance().getWxApi().sendReq(req);
                // The dialog closes right after sending; the new login state is read again in
                // onResume.
                loginDialog.dismiss();
            }

            @Override
            public void onRightButton() {
                goToActivity(LoginActivity.class);
                loginDialog.dismiss();
            }
        });
        loginDialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog window from outliving the destroyed activity; the null
        // check covers screens where the dialog was never shown.
        if (loginDialog != null) {
            loginDialog.dismiss();
            loginDialog = null;
        }
    }
}
