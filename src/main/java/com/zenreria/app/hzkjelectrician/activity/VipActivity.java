/*
 * Drives the VIP page from a cached flag that the server refreshes. showVip reads the VIP state
 * and expiry from SpUtils and shows one of the two scroll views. getUserInfo writes the server's
 * answer into SpUtils and calls showVip again. choosePlan stores the plan that payOrder sends, and
 * onPaySuccess, delivered by EventBus between the register in onCreate and the unregister in
 * onDestroy, triggers getUserInfo.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.base.AppApplication;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.bean.PaySuccessBean;
import com.zenreria.app.hzkjelectrician.bean.UserBean;
import com.zenreria.app.hzkjelectrician.constant.URL;
import com.zenreria.app.hzkjelectrician.okhttp.OkHttpClientManager;
import com.zenreria.app.hzkjelectrician.okhttp.PostUtil;
import com.zenreria.app.hzkjelectrician.utils.DateFormatUtils;
import com.zenreria.app.hzkjelectrician.utils.JsonUtils;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.HashMap;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VIP centre: a VIP user sees the expiry; others choose one of three plans and pay with WeChat
 * Pay. The order comes from the server and its pay request goes to the WeChat api; the result
 * arrives as a PaySuccessBean, after which the VIP state is read again from the server.
 */
public class VipActivity extends BaseActivity {
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.img_choose_ygy)
    ImageView imgChooseYgy;
    @BindView(R.id.tv_ygyyj)
    TextView tvYgyyj;
    @BindView(R.id.ll_ygy)
    RelativeLayout llYgy;
    @BindView(R.id.img_choose_lgy)
    ImageView imgChooseLgy;
    @BindView(R.id.tv_lgyyj)
    TextView tvLgyyj;
    @BindView(R.id.ll_lgy)
    RelativeLayout llLgy;
    @BindView(R.id.img_choose_yn)
    ImageView imgChooseYn;
    @BindView(R.id.tv_ynyj)
    TextView tvYnyj;
    @BindView(R.id.ll_yn)
    RelativeLayout llYn;
    @BindView(R.id.iv_is_weixin)
    CheckedTextView ivIsWeixin;
    /**
     * Once showVip has run, exactly one of rlVip and rlPay is visible, since each branch sets one
     * VISIBLE and the other GONE.
     */
    @BindView(R.id.rl_vip)
    ScrollView rlVip;
    @BindView(R.id.rl_pay)
    ScrollView rlPay;
    @BindView(R.id.title_texts)
    TextView titleTexts;
    @BindView(R.id.tv_outofdate)
    TextView tvOutofdate;
    @BindView(R.id.ll_qus_time)
    LinearLayout llQusTime;

    // 套餐：1一个月，2六个月，3一年
    private int plan = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        ButterKnife.bind(this);
        // Registered before any request is sent, so a PaySuccessBean posted while this activity is
        // alive reaches onPaySuccess.
        EventBus.getDefault().register(this);
        titleTexts.setText("会员中心");
        // 原价划线显示
        tvYgyyj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvLgyyj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvYnyj.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The one-month plan is the default. showVip then draws from the cached state at once, and
        // getUserInfo replaces that state when the server answers.
        choosePlan(1);
        showVip();
        getUserInfo();
    }

    /**
     * Stores the plan and redraws: only the chosen plan's icon gets vip_choose, and the price text
     * follows it, so plan 2 shows vip_price_lgy. Any value other than 1 or 2 shows the year price.
     */
    private void choosePlan(int plan) {
        this.plan = plan;
        imgChooseYgy.setImageResource(plan == 1 ? R.drawable.vip_choose : R.drawable.vip_unchoose);
        imgChooseLgy.setImageResource(plan == 2 ? R.drawable.vip_choose : R.drawable.vip_unchoose);
        imgChooseYn.setImageResource(plan == 3 ? R.drawable.vip_choose : R.drawable.vip_unchoose);
        int price = plan == 1 ? R.string.vip_price_ygy : plan == 2 ? R.string.vip_price_lgy : R.string.vip_price_yn;
        mTvMoney.setText(getString(R.string.vip_money, getString(price)));
    }

    /**
     * VIP users see the expiry (when the server gave one), others the plans.
     */
    private void showVip() {
        if (SpUtils.getVip(this)) {
            rlVip.setVisibility(View.VISIBLE);
            rlPay.setVisibility(View.GONE);
            String outOfDate = SpUtils.getOutOfDate(this);
            // TextUtils.isEmpty is also true for null, so a missing expiry hides the row instead
            // of being formatted.
            if (TextUtils.isEmpty(outOfDate)) {
                llQusTime.setVisibility(View.GONE);
            } else {
                llQusTime.setVisibility(View.VISIBLE);
                tvOutofdate.setText(DateFormatUtils.getFormatDate(outOfDate));
            }
        } else {
            rlVip.setVisibility(View.GONE);
            rlPay.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_ygy, R.id.ll_lgy, R.id.ll_yn, R.id.tv_pay, R.id.leftbtns, R.id.rl_wxpay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_ygy:
                choosePlan(1);
                break;
            case R.id.ll_lgy:
                choosePlan(2);
                break;
            case R.id.ll_yn:
                choosePlan(3);
                break;
            case R.id.rl_wxpay://微信支付
                ivIsWeixin.setChecked(true);
                break;
            case R.id.tv_pay:
                payOrder();
                break;
            case R.id.leftbtns:
                finish();
                break;
        }
    }

    /**
     * 向服务器下单，把返回的支付参数交给微信
     */
    private void payOrder() {
        // Sends phone, token, type and the current plan. The loading dialog opened below is closed
        // first thing in whichever callback runs.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", SpUtils.getPhone(this));
        map.put("token", SpUtils.getToken(this));
        map.put("type", "4");
        map.put("plan", String.valueOf(plan));
        showloading("正在下单...");
        PostUtil.post(this, URL.WX_PAY_ORDER_URL, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                hideloading();
                showtoast(getString(R.string.network_error_msg));
            }

            @Override
            public void onResponse(String response) {
                hideloading();
                // Status 1 carries the pay parameters in data, which are parsed into a PayReq and
                // handed to the WeChat api held by AppApplication. Any other status shows the
                // server's info text.
                if (JsonUtils.getStatus(response) == 1) {
                    PayReq req = JsonUtils.getJson(JsonUtils.getData(response), PayReq.class);
                    AppApplication.getInstance().getWxApi().sendReq(req);
                } else {
                    showtoast(JsonUtils.getInfo(response));
                }
            }
        }, this);
    }

    /**
     * 获取VIP状态，与个人中心相同
     */
    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", SpUtils.getPhone(this));
        map.put("token", SpUtils.getToken(this));
        map.put("type", "4");
        PostUtil.post(this, URL.GET_USER_INFO, map, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // A network failure is only logged, so the page keeps the cached VIP state.
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                // Status 1 with a user saves isPay == 1 as the VIP flag, saves the expiry and
                // redraws; a null user changes nothing. Status -1 shows vip_ouofdate, clears both
                // values and redraws. Any other status leaves the cache and the view as they are.
                if (JsonUtils.getStatus(response) == 1) {
                    UserBean userBean = JsonUtils.getJson(JsonUtils.getData(response), UserBean.class);
                    if (userBean != null) {
                        SpUtils.saveIsVip(userBean.getIsPay() == 1, VipActivity.this);
                        SpUtils.saveOutOfDate(userBean.getOutOfDate(), VipActivity.this);
                        showVip();
                    }
                } else if (JsonUtils.getStatus(response) == -1) {
                    showtoast(getString(R.string.vip_ouofdate));
                    SpUtils.saveIsVip(false, VipActivity.this);
                    SpUtils.saveOutOfDate("", VipActivity.this);
                    showVip();
                }
            }
        }, this);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so getUserInfo and the view updates it leads to
     * start there, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(PaySuccessBean paySuccessBean) {
        // Only isPay 1 triggers a refresh, and the VIP state is then taken from the server, not
        // from this event.
        if (paySuccessBean.getIsPay() == 1) {
            getUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it, EventBus would keep a reference to the
        // destroyed activity and could still deliver events to it.
        EventBus.getDefault().unregister(this);
    }
}
