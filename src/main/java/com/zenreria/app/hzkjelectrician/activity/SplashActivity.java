/*
 * Launch screen that either asks for first-run consent through FirstDialog or proceeds at once; it
 * then opens MainActivity after 1250 ms and finishes itself. Only accepting the dialog creates the
 * WeChat IWXAPI, registers it and stores it on AppApplication. Declining just closes the screen.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.os.Bundle;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.base.AppApplication;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.utils.FirstDialog;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class SplashActivity extends BaseActivity {
    private IWXAPI msgApi;
    private FirstDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (SpUtils.getFirst(this)) {
            dialog = new FirstDialog(this);
            dialog.show();
            dialog.setOnDialogListener(new FirstDialog.DialogListener() {
                @Override
                public void onLeftButton() {
                    SpUtils.saveIsFrist(false, SplashActivity.this);
                    msgApi = WXAPIFactory.createWXAPI(getApplicationContext(), null);
                    msgApi.registerApp("WECHAT_APP_ID");
                    AppApplication.getInstance().setMsgApi(msgApi);
                    runApp();
                }

                @Override
                public void onRightButton() {
                    finish();
                }
            });
        } else {
            runApp();
        }
    }

    /**
     * Sleeps on a new thread so the delay does not block the main thread. An interrupted sleep is
     * only logged, and navigation still happens, just earlier.
     */
    private void runApp() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1250);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                goToActivity(MainActivity.class);
                SplashActivity.this.finish();
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the consent dialog if the activity is destroyed while the dialog is still
        // shown.
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
