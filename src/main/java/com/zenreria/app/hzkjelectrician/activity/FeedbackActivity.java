/*
 * Collects a trimmed text entry and posts it to one of two server endpoints, chosen by an integer
 * "type" extra that initView reads once. Type 1 sends a correction tied to the "id" extra and the
 * stored level, and sTitle turns that level into a subject string. Any other type sends general
 * feedback with fixed subject and system fields. Both requests share the same loading, toast and
 * finish-on-success handling, and the screen stays open when the server status is not 1.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.constant.URL;
import com.zenreria.app.hzkjelectrician.okhttp.OkHttpClientManager;
import com.zenreria.app.hzkjelectrician.okhttp.PostUtil;
import com.zenreria.app.hzkjelectrician.utils.JsonUtils;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;

import java.util.HashMap;

import okhttp3.Request;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.edt_feedback)
    EditText mEdtFeedback;
    @BindView(R.id.titletext)
    TextView mTvTitleText;
    /**
     * Set only from intent extras in initView; stays 0 when there are no extras, which selects the
     * general feedback path.
     */
    private int type;
    /**
     * Question id sent as titleId in correction mode; null when there are no extras or the key is
     * absent.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        // initView must run after binding, because it writes to the bound title view.
        initView();
    }

    @OnClick({R.id.leftbtn, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftbtn:
                finish();
                break;
            case R.id.tv_submit:
                // Input that is only whitespace counts as empty, so "   " is rejected before any
                // request is made.
                if (TextUtils.isEmpty(mEdtFeedback.getText().toString().trim())) {
                    showtoast("请输入补充说明，1000字以内");
                    return;
                }
                // A type of 1 goes to the correction endpoint; anything else, including the
                // default 0, goes to general feedback.
                if (type == 1) {
                    postjcData();
                } else {
                    postData();
                }
                break;
        }
    }

    /**
     * Posts general feedback. The server's info message is shown whatever the outcome, and only
     * status 1 closes the screen.
     */
    private void postData() {
        showloading("提交中....");
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("feedback", mEdtFeedback.getText().toString().trim());
        paramsMap.put("subject", "电工");
        paramsMap.put("system", "android");
        PostUtil.post(this, URL.ADD_FEEDBACK_URL, paramsMap, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                hideloading();
                showtoast("网络开小差了！");

            }

            @Override
            public void onResponse(String response) {
                hideloading();
                showtoast(JsonUtils.getInfo(response));
                int status = JsonUtils.getStatus(response);
                // Any status other than 1 keeps the typed text in place so the user can resend it.
                if (status == 1) {
                    finish();
                }

            }
        }, this);
    }

    private void postjcData() {
        showloading("提交中....");
        HashMap<String, String> paramsMap = new HashMap<>();
        // The level is sent both as its number and, through sTitle, as a subject name; both read
        // the same stored value.
        paramsMap.put("level", SpUtils.getLevel(FeedbackActivity.this) + "");
        paramsMap.put("feedback", mEdtFeedback.getText().toString().trim());
        paramsMap.put("subject", sTitle(SpUtils.getLevel(FeedbackActivity.this)));
        paramsMap.put("titleId", id);

        PostUtil.post(this, URL.ADD_EXAMFEEDBACK_URL, paramsMap, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                hideloading();
                showtoast("网络开小差了！");
            }

            @Override
            public void onResponse(String s) {
                hideloading();
                showtoast(JsonUtils.getInfo(s));
                int status = JsonUtils.getStatus(s);
                if (status == 1) {
                    finish();
                }
            }
        }, this);
    }

    /**
     * The general feedback title is used when there are no extras or when the type is anything but
     * 1.
     */
    private void initView() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            type =bundle.getInt("type", 0);
            id = bundle.getString("id");
            if (type == 1){
                mTvTitleText.setText("纠错");
            }else {
                mTvTitleText.setText("意见反馈");
            }
        }else{
            mTvTitleText.setText("意见反馈");
        }
    }
    /**
     * Maps a level from 1 to 10 onto a string resource; for example, level 3 returns
     * R.string.dianlidl. Any other value, such as 0 or 11, returns an empty string, which is then
     * sent as the subject.
     */
    public String sTitle(int level) {
        if (level == 1) {
            return getResources().getString(R.string.diyadg);
        } else if (level == 2) {
            return getResources().getString(R.string.gaoyadg);
        } else if (level == 3) {
            return getResources().getString(R.string.dianlidl);
        } else if (level == 4) {
            return getResources().getString(R.string.jidianbh);
        } else if (level == 5) {
            return getResources().getString(R.string.dianqisy);
        } else if (level == 6) {
            return getResources().getString(R.string.fangbaodq);
        } else if (level == 7) {
            return getResources().getString(R.string.chujidg);
        } else if (level == 8) {
            return getResources().getString(R.string.zhongjidg);
        } else if (level == 9) {
            return getResources().getString(R.string.gaojidg);
        } else if (level == 10) {
            return getResources().getString(R.string.jishidg);
        } else {
            return "";
        }

    }
}
