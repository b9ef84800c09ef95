/*
 * Opens one local HTML page for each tip row. ButterKnife binds the title view and routes clicks
 * on the back button and the five rows to onViewClicked. That method passes each row's asset name
 * and title string to goToWebActivity, which starts BaseWebActivity.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.base.BaseWebActivity;

/**
 * "特工秘籍": five rows of exam-prep tips, each a local document shown in BaseWebActivity.
 */
public class SecretActivity extends BaseActivity {
    @BindView(R.id.rl_secret3)
    RelativeLayout rlSecret3;
    @BindView(R.id.rl_secret4)
    RelativeLayout rlSecret4;
    @BindView(R.id.rl_secret5)
    RelativeLayout rlSecret5;
    @BindView(R.id.titletext)
    TextView titletext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret);
        // Must follow setContentView so the ids exist, and precede the title assignment because
        // titletext is null until it is bound.
        ButterKnife.bind(this);
        titletext.setText(getString(R.string.secret_title));
    }

    @OnClick({R.id.leftbtn, R.id.rl_secret1, R.id.rl_secret2, R.id.rl_secret3, R.id.rl_secret4, R.id.rl_secret5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftbtn:
                finish();
                break;
            case R.id.rl_secret1:
                goToWebActivity("secret1.html", R.string.secret1);
                break;
            case R.id.rl_secret2:
                goToWebActivity("secret2.html", R.string.secret2);
                break;
            case R.id.rl_secret3:
                goToWebActivity("secret3.html", R.string.secret3);
                break;
            case R.id.rl_secret4:
                goToWebActivity("secret4.html", R.string.secret4);
                break;
            case R.id.rl_secret5:
                goToWebActivity("secret5.html", R.string.secret5);
                break;
        }
    }

    private void goToWebActivity(String asset, int title) {
        Intent intent = new Intent(this, BaseWebActivity.class);
        intent.putExtra("url", "file:///android_asset/" + asset);
        intent.putExtra("title", getString(title));
        startActivity(intent);
    }
}
