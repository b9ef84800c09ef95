/*
 * Receives WeChat OpenSDK callbacks and, for a login, turns the returned authorization code into
 * an app session. onResp starts a chain of three asynchronous requests. First the code is
 * exchanged for an access token and openid, then those fetch the WeChat profile, and finally the
 * profile is sent to the app's login endpoint. Each step calls the next from its success callback,
 * so a failure at any step shows a toast, finishes the activity with no exit animation and ends
 * the chain. A successful login saves the session through SpUtils and AppApplication and posts
 * LgSuccessInfo on EventBus.
 */
package com.zenreria.app.hzkjelectrician.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.base.AppApplication;
import com.zenreria.app.hzkjelectrician.bean.AccessToken;
import com.zenreria.app.hzkjelectrician.bean.LgSuccessInfo;
import com.zenreria.app.hzkjelectrician.bean.UserBean;
import com.zenreria.app.hzkjelectrician.bean.WXUserInfoBean;
import com.zenreria.app.hzkjelectrician.constant.URL;
import com.zenreria.app.hzkjelectrician.okhttp.OkHttpClientManager;
import com.zenreria.app.hzkjelectrician.okhttp.PostUtil;
import com.zenreria.app.hzkjelectrician.utils.JsonUtils;
import com.zenreria.app.hzkjelectrician.utils.MD5Utils;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Shared API object from AppApplication, used here only to route the launching intent to this
     * handler.
     */
    private IWXAPI msgApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        msgApi = AppApplication.getInstance().getWxApi();
        // Dispatches the request or response carried by the intent to onReq or onResp on this
        // activity.
        msgApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Share responses close the screen silently, whatever their error code; only other
        // responses reach the login handling below.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            finish();
            return;
        }
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Only a successful result is cast to SendAuth.Resp, to read the authorization
                // code that starts the token exchange.
                String code = ((SendAuth.Resp) baseResp).code;
                getAccessToken(code);
                break;
            // Every failure code, and any unlisted code through default, gets the same toast and
            // closes the screen. Calling overridePendingTransition(0, 0) after finish suppresses
            // the exit animation.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
                finish();
                overridePendingTransition(0, 0);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
                finish();
                overridePendingTransition(0, 0);
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
                finish();
                overridePendingTransition(0, 0);
                break;
            case BaseResp.ErrCode.ERR_COMM:
                Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
                finish();
                overridePendingTransition(0, 0);
                break;
            default:
                Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }

    // 获取openid,access_token
    private void getAccessToken(String code) {
        // Builds the query for the authorization_code grant from the app id, the app secret and
        // the code taken from onResp.
        Map<String, String> param = new HashMap<>();
        param.put("appid", "YOUR_WX_APP_ID");
        param.put("secret", "YOUR_WX_APP_SECRET");
        param.put("code", code);
        param.put("grant_type", "authorization_code");
        final String url = "https://api.weixin.qq.com/sns/oauth2/access_token";
        // Asynchronous GET. On success the JSON is parsed into AccessToken, and its token and
        // openid feed getUserInfo; on error the chain stops here.
        PostUtil.get(this, url, param, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                Toast.makeText(WXEntryActivity.this, "网络开小差，请检查网络", Toast.LENGTH_SHORT).show();
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onResponse(String response) {
                AccessToken accessToken = JsonUtils.getJson(response, AccessToken.class);
                getUserInfo(accessToken.getAccess_token(), accessToken.getOpenid());
            }
        });
    }

    /**
     * 获取微信的个人信息
     */
    private void getUserInfo(final String access_token, final String openid) {
        // The token and openid from the previous step identify whose profile to read.
        Map<String, String> param = new HashMap<>();
        param.put("access_token", access_token);
        param.put("openid", openid);
        final String url = "https://api.weixin.qq.com/sns/userinfo";
        PostUtil.get(this, url, param, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                Toast.makeText(WXEntryActivity.this, "网络开小差，请检查网络", Toast.LENGTH_SHORT).show();
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onResponse(String response) {
                // The parsed profile is passed on to the app-side login, and the activity stays
                // open until that request answers.
                WXUserInfoBean mWXUserInfoBean = JsonUtils.getJson(response, WXUserInfoBean.class);
                wxLogin(mWXUserInfoBean);
            }
        });
    }


    public void wxLogin(final WXUserInfoBean mWXUserInfoBean) {
        // TextUtils.isEmpty treats both a null and an empty unionid as missing, which ends the
        // login without any server call.
        if (!TextUtils.isEmpty(mWXUserInfoBean.getUnionid())){
            Map<String, String> param = new HashMap<>();
            // The WeChat profile is mapped onto the account fields. The nickname goes in habit,
            // and the unionid serves as phone and, hashed with MD5Utils, as password. The avatar
            // URL goes in userImg, and type is the fixed string 4.
            param.put("habit", mWXUserInfoBean.getNickname());
            param.put("phone", mWXUserInfoBean.getUnionid());
            param.put("password", MD5Utils.getMd5(mWXUserInfoBean.getUnionid()));
            param.put("userImg", mWXUserInfoBean.getHeadimgurl());
            param.put("type","4");
            PostUtil.post(this,URL.WX_LOGIN_URL, param,new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    Toast.makeText(WXEntryActivity.this, "网络开小差，请检查网络", Toast.LENGTH_SHORT).show();
                    finish();
                    overridePendingTransition(0, 0);
                }

                @Override
                public void onResponse(String s) {
                    // Status 1 counts as success; any other status tells the user to register with
                    // an account instead.
                    if (JsonUtils.getStatus(s)==1){
                        // The name and avatar saved here come from the WeChat profile, while the
                        // token, phone and raw data string come from the server's reply.
                        SpUtils.saveLoginState(true,WXEntryActivity.this);
                        SpUtils.saveUserImg(mWXUserInfoBean.getHeadimgurl(),WXEntryActivity.this);
                        SpUtils.saveUserName(mWXUserInfoBean.getNickname(),WXEntryActivity.this);
                        String strData= JsonUtils.getData(s);
                        UserBean userBean= JsonUtils.getJson(strData,UserBean.class);
                        String token=userBean.getToken();
                        String phone=userBean.getPhone();
                        // The unparsed data JSON is stored alongside the parsed UserBean, and the
                        // same string goes to AppApplication.saveDataChange.
                        SpUtils.saveUserInfo(strData,WXEntryActivity.this);
                        SpUtils.savePhone(phone,WXEntryActivity.this);
                        SpUtils.saveToken(token,WXEntryActivity.this);
                        SpUtils.saveOtherLogin(false,WXEntryActivity.this);//非第三方登录
                        AppApplication.getInstance().setUserdata(userBean);
                        AppApplication.getInstance().saveDataChange(strData);
                        // Subscribers to LgSuccessInfo learn of the login before this screen
                        // finishes.
                        EventBus.getDefault().post(new LgSuccessInfo(true));
                        Toast.makeText(WXEntryActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                        finish();
                        overridePendingTransition(0, 0);
                    }else{
                        Toast.makeText(WXEntryActivity.this, "登录失败，请使用账号注册登录！", Toast.LENGTH_SHORT).show();
                        finish();
                        overridePendingTransition(0, 0);
                    }
                }
            },this);
        }else {
            Toast.makeText(this, "登陆失败", Toast.LENGTH_SHORT).show();
            finish();
            overridePendingTransition(0, 0);
        }
    }

}
