/*
 * Shows a payment-result screen and receives the WeChat Pay response for it through the OpenSDK.
 * onResp maps the error code to a toast. Code 0 reports success, posts PaySuccessBean(1) on
 * EventBus and saves the VIP flag; -1 reports failure and -2 cancellation. Each of these three
 * codes finishes the screen, while any other code leaves it open until the back control is tapped.
 */
package com.zenreria.app.hzkjelectrician.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.bean.PaySuccessBean;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler, View.OnClickListener {

    private IWXAPI api;
    private PayResp mPayResp;
    @BindView(R.id.leftbtn)
    RelativeLayout rlBack;//返回键
    @BindView(R.id.titletext)
    TextView tvTitle;//titile
    @BindView(R.id.rl_vip)
    RelativeLayout mRlVip;//vip

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        ButterKnife.bind(this);
        tvTitle.setText("支付结果");

        rlBack.setOnClickListener(this);
        // Unlike the login entry, this screen creates its own API object with the app id before
        // handing it the launching intent.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused, the new intent replaces the old one so getIntent stays
        // current, and the response it carries is handled again.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        return;
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The cast expects every response delivered here to be a payment response; the last one is
        // kept in mPayResp.
        mPayResp = (PayResp) baseResp;
        int errCode = mPayResp.errCode;
        switch (errCode) {
            case 0:
                showtoast("支付成功");
                EventBus.getDefault().post(new PaySuccessBean(1));
                SpUtils.saveIsVip(true, this);
                mRlVip.setVisibility(View.VISIBLE);
                finish();
                break;
            case -1:
                showtoast("支付失败");
                mRlVip.setVisibility(View.GONE);
                finish();
                break;
            case -2:
                showtoast("支付取消");
                mRlVip.setVisibility(View.GONE);
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
