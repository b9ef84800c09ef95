/*
 * Robolectric tests that drive the account screens end to end through StubServer: startup
 * settings, registration, login, password recovery and change, logout and cancellation, feedback,
 * the VIP ticker and WeChat login. Each test starts from TestSupport.reset() with the server's
 * users, captchas and feedback emptied. Screens are chained with open(), which takes the next
 * started intent for a class and builds that activity, so each flow follows the app's own
 * navigation. Replies arrive off the test thread, so every assertion that needs one waits first
 * through TestSupport.waitUntil.
 */
package com.zenreria.app.hzkjelectrician;

import static com.zenreria.app.hzkjelectrician.TestSupport.click;
import static com.zenreria.app.hzkjelectrician.TestSupport.mineTab;
import static com.zenreria.app.hzkjelectrician.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.gson.Gson;
import com.zenreria.app.hzkjelectrician.activity.DoExerciseActivity;
import com.zenreria.app.hzkjelectrician.activity.FeedbackActivity;
import com.zenreria.app.hzkjelectrician.activity.MainActivity;
import com.zenreria.app.hzkjelectrician.activity.SetActivity;
import com.zenreria.app.hzkjelectrician.activity.user.FindPasswordActivity;
import com.zenreria.app.hzkjelectrician.activity.user.LoginActivity;
import com.zenreria.app.hzkjelectrician.activity.user.RegActivity;
import com.zenreria.app.hzkjelectrician.bean.WXUserInfoBean;
import com.zenreria.app.hzkjelectrician.utils.MD5Utils;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;
import com.zenreria.app.hzkjelectrician.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import stubserver.StubServer;

/** Account jobs against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Test phone number; server.users is keyed by it.
     */
    private static final String PHONE = "13800138000";
    /**
     * Typed in plain text on the screens; registerThenLogin checks that the server ends up holding
     * its MD5 hex.
     */
    private static final String PASSWORD = "abc12345";
    private static final String NICK = "电工小王";
    private StubServer server;

    @Before
    public void setUp() {
        TestSupport.reset();
        server = TestSupport.server();
        // Empties the server's stored users, captchas and feedback so that nothing left over from
        // an earlier test affects this one.
        server.users.clear();
        server.captchas.clear();
        server.feedbacks.clear();
        server.examFeedbacks.clear();
    }

    @Test
    public void settingsStoredOnStartAndServerDownShowsHint() {
        // Settings the server reports at startup: limit on, 7 free uses, sharing off. MainActivity
        // is expected to copy them into SpUtils.
        server.isLimit = 1;
        server.times = 7;
        server.isOpenShare = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits on the free-use count, the value set to 7 here, before reading the other two
        // flags.
        TestSupport.waitUntil(() -> SpUtils.getLimitTimes(main) == 7);
        assertTrue(SpUtils.getLimit(main));
        assertFalse(SpUtils.getIsOpenShare(main));

        // With the server stopped, starting the app again must show the network error toast
        // instead of failing silently.
        server.stop();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            TestSupport.waitUntil(() -> ShadowToast.showedToast("网络开小差了！"));
        } finally {
            server.listen(8765);
            server.times = 100;
            server.isOpenShare = 1;
        }
    }

    @Test
    public void registerThenLogin() {
        // Registration is reached from the login screen's register link. The captcha typed is the
        // one the server issued for the screen's uid.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.textView_reg_now).performClick();
        RegActivity reg = open(RegActivity.class);
        type(reg, R.id.editText_reg_tel, PHONE);
        type(reg, R.id.editText_reg_password, PASSWORD);
        type(reg, R.id.editText_reg_habit, NICK);
        type(reg, R.id.et_reg, captcha(reg));
        reg.findViewById(R.id.button_reg_confirm).performClick();

        // After registration the app returns to login with the phone filled in, and the server
        // holds the password as MD5.
        LoginActivity filled = open(LoginActivity.class);
        assertEquals(MD5Utils.getMd5(PASSWORD), server.users.get(PHONE).password);
        assertEquals(PHONE, text(filled, R.id.editText_tel));
        // The first attempt is refused because the protocol checkbox is not yet ticked; ticking it
        // lets the second attempt through.
        filled.findViewById(R.id.btn_login).performClick();
        assertEquals("请详细阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        filled.findViewById(R.id.ch_protocal).performClick();
        filled.findViewById(R.id.btn_login).performClick();
        // A successful login is seen as MainActivity starting, with the stored token matching the
        // one the server issued.
        open(MainActivity.class);
        assertTrue(SpUtils.getLoginState(filled));
        assertEquals(server.users.get(PHONE).token, SpUtils.getToken(filled));
    }

    @Test
    public void loginShowsServerMessageOrOffersRegistration() {
        server.users.put(PHONE, new StubServer.User(PHONE, MD5Utils.getMd5(PASSWORD), NICK));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ch_protocal).performClick();
        type(login, R.id.editText_tel, PHONE);
        // A wrong password shows the server's message text and leaves the user logged out.
        type(login, R.id.editText_password, "wrong-pass");
        login.findViewById(R.id.btn_login).performClick();
        TestSupport.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SpUtils.getLoginState(login));

        // The password field still holds the wrong password; this number has no account, so the
        // app offers registration instead.
        type(login, R.id.editText_tel, "13900139000");
        login.findViewById(R.id.btn_login).performClick();
        // Waits for a dialog that has a dialog_right button, not just any dialog, before clicking
        // it.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        RegActivity reg = open(RegActivity.class);
        // The unknown number is carried over into the registration form.
        assertEquals("13900139000", text(reg, R.id.editText_reg_tel));
    }

    @Test
    public void mineTabShowsAccountAndVipStateFromServer() {
        loginAs(PHONE);
        StubServer.User user = server.users.get(PHONE);
        user.isPay = 1;
        // VIP expiring 30 days ahead. The 30L keeps the product in long arithmetic; 2,592,000,000
        // ms would overflow int.
        user.outOfDate = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, R.id.tab_my);
        assertEquals("账号：" + PHONE, text(main, R.id.tv_userphone));
        TestSupport.waitUntil(() -> "VIP到期时间".equals(text(main, R.id.tv_vip_index)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_viptime).getVisibility());
        assertTrue(SpUtils.getVip(main));

        // Expiry one second in the past. Pausing and resuming makes the mine tab ask again, which
        // must show the vip_ouofdate toast and clear the VIP flag.
        user.outOfDate = System.currentTimeMillis() - 1000;
        controller.pause().resume();
        TestSupport.waitUntil(() -> main.getString(R.string.vip_ouofdate).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SpUtils.getVip(main));
    }

    @Test
    public void findPasswordWithCaptcha() {
        server.users.put(PHONE, new StubServer.User(PHONE, MD5Utils.getMd5(PASSWORD), NICK));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.textView_forget_password).performClick();
        FindPasswordActivity find = open(FindPasswordActivity.class);
        // The real captcha is read first, so the wrong one can be chosen to differ from it: 1000,
        // or 1001 when the real code is 1000.
        String code = captcha(find);
        ImageView image = find.findViewById(R.id.iv_reg);
        // Waits for the captcha image so the screen has finished its captcha request before the
        // fields are typed.
        TestSupport.waitUntil(() -> image.getDrawable() != null);
        type(find, R.id.editText_reg_tel, PHONE);
        type(find, R.id.editText_reg_password, "newpass66");
        type(find, R.id.editText_reg_habit, NICK);
        type(find, R.id.et_reg, code.equals("1000") ? "1001" : "1000");
        find.findViewById(R.id.button_reg_confirm).performClick();
        TestSupport.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong captcha must leave the stored password unchanged.
        assertEquals(MD5Utils.getMd5(PASSWORD), server.users.get(PHONE).password);

        type(find, R.id.et_reg, code);
        find.findViewById(R.id.button_reg_confirm).performClick();
        // No fields are typed on this login screen. The login can only succeed with the phone and
        // new password the app filled in, which shows the reset took effect.
        LoginActivity again = open(LoginActivity.class);
        again.findViewById(R.id.ch_protocal).performClick();
        again.findViewById(R.id.btn_login).performClick();
        open(MainActivity.class);
        assertTrue(SpUtils.getLoginState(again));
    }

    @Test
    public void changePasswordFromSettingsLogsOut() {
        // Changing the password from settings reuses FindPasswordActivity with the phone filled
        // in. Success logs the user out, seen as the mine tab showing 立即登录.
        loginAs(PHONE);
        MainActivity main = mineTab();
        click(main, R.id.index_set);
        SetActivity set = open(SetActivity.class);
        click(set, R.id.rl_setmodification);
        FindPasswordActivity find = open(FindPasswordActivity.class);
        assertEquals(PHONE, text(find, R.id.editText_reg_tel));
        type(find, R.id.editText_reg_password, "newpass66");
        type(find, R.id.editText_reg_habit, NICK);
        type(find, R.id.et_reg, captcha(find));
        find.findViewById(R.id.button_reg_confirm).performClick();
        TestSupport.waitUntil(() -> "立即登录".equals(text(main, R.id.tv_userphone)));
        assertFalse(SpUtils.getLoginState(main));
        assertEquals(MD5Utils.getMd5("newpass66"), server.users.get(PHONE).password);
    }

    @Test
    public void settingsExitAndCancelAccountLogOut() {
        loginAs(PHONE);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main, R.id.tab_my);
        click(main, R.id.index_set);
        // Both exit and cancellation are confirmed through the dialog's right button. Cancellation
        // also deletes the user on the server.
        click(open(SetActivity.class), R.id.rl_setexit);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        assertEquals("立即登录", text(main, R.id.tv_userphone));

        loginAs(PHONE);
        // Pausing and resuming makes the mine tab reread the login state after the second login.
        controller.pause().resume();
        assertEquals("账号：" + PHONE, text(main, R.id.tv_userphone));
        click(main, R.id.index_set);
        SetActivity set = open(SetActivity.class);
        click(set, R.id.rl_setzhuxiao);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        TestSupport.waitUntil(set::isFinishing);
        assertEquals("立即登录", text(main, R.id.tv_userphone));
        assertFalse(server.users.containsKey(PHONE));
    }

    @Test
    public void generalFeedbackReachesServerAndEmptyIsRefused() {
        click(mineTab(), R.id.index_bzyfk);
        FeedbackActivity feedback = open(FeedbackActivity.class);
        // Submitting empty feedback is refused with a toast. The accepted text reaches the server
        // tagged with the subject 电工.
        click(feedback, R.id.tv_submit);
        assertEquals("请输入补充说明，1000字以内", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.edt_feedback, "希望增加夜间模式的说明");
        click(feedback, R.id.tv_submit);
        TestSupport.waitUntil(feedback::isFinishing);
        assertEquals(1, server.feedbacks.size());
        assertEquals("希望增加夜间模式的说明", server.feedbacks.get(0).get("feedback"));
        assertEquals("电工", server.feedbacks.get(0).get("subject"));
    }

    @Test
    public void correctionFromPracticeReachesServer() {
        click(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.index_sxlx);
        click(open(DoExerciseActivity.class), R.id.tv_error);
        FeedbackActivity feedback = open(FeedbackActivity.class);
        // A correction sent from a practice question carries the question id, which the server
        // receives as titleId with level 1.
        String questionId = feedback.getIntent().getStringExtra("id");
        assertNotNull(questionId);
        type(feedback, R.id.edt_feedback, "答案有误");
        click(feedback, R.id.tv_submit);
        TestSupport.waitUntil(feedback::isFinishing);
        Map<String, String> sent = server.examFeedbacks.get(0);
        assertEquals(questionId, sent.get("titleId"));
        assertEquals("1", sent.get("level"));
        assertEquals("答案有误", sent.get("feedback"));
    }

    @Test
    public void tickerShowsServerListPaddedWithBuiltInRows() {
        for (int i = 0; i < 2; i++) {
            StubServer.User user = new StubServer.User("1380000000" + i, "x", "会员" + i);
            user.isPay = 1;
            user.outOfDate = System.currentTimeMillis() + 86400000L;
            // Pay times are 300000 ms ago for i 0 and 600000 ms ago for i 1, so the first row
            // reads 5分钟前. The unpaid user must not appear, so the third row is already a built-in
            // one.
            user.payTime = System.currentTimeMillis() - (i + 1) * 5 * 60000L;
            server.users.put(user.phone, user);
        }
        server.users.put(PHONE, new StubServer.User(PHONE, "x", "未付费"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewFlipper flipper = main.findViewById(R.id.vf_1);
        // The list is padded with built-in rows up to 10 children, with the paying users first.
        TestSupport.waitUntil(() -> flipper.getChildCount() == 10
                && "会员0".equals(text(flipper.getChildAt(0).findViewById(R.id.tv_user))));
        assertEquals("5分钟前", text(flipper.getChildAt(0).findViewById(R.id.tv_date)));
        assertEquals("会员1", text(flipper.getChildAt(1).findViewById(R.id.tv_user)));
        assertEquals("容不得你侵犯@", text(flipper.getChildAt(2).findViewById(R.id.tv_user)));
    }

    @Test
    public void weChatLoginThroughAppServer() {
        // The auth request goes to the real SDK; with no WeChat app it opens nothing.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ch_protocal).performClick();
        login.findViewById(R.id.btn_weixin).performClick();
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        // What WeChat's hosts would return ends in wxLogin, which logs in at the app server.
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // The JSON is parsed straight into WXUserInfoBean. Its unionid becomes the key of the new
        // account in server.users, and its nickname becomes the stored user name.
        wx.wxLogin(new Gson().fromJson("{\"nickname\":\"微信用户\",\"headimgurl\":\"http://localhost:8765/head.png\","
                + "\"unionid\":\"oUnion42\"}", WXUserInfoBean.class));
        TestSupport.waitUntil(wx::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("微信用户", server.users.get("oUnion42").habit);
        assertEquals(server.users.get("oUnion42").token, SpUtils.getToken(wx));
        assertEquals("微信用户", SpUtils.getUserName(wx));
        assertTrue(SpUtils.getLoginState(wx));

        // the reply to a share only closes the screen
        WXEntryActivity shared = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        shared.onResp(new SendMessageToWX.Resp());
        assertTrue(shared.isFinishing());
    }

    /**
     * Puts the account straight into the server, then logs in through LoginActivity with the
     * protocol ticked, and returns once the login state is stored.
     */
    private void loginAs(String phone) {
        server.users.put(phone, new StubServer.User(phone, MD5Utils.getMd5(PASSWORD), NICK));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.editText_tel, phone);
        type(login, R.id.editText_password, PASSWORD);
        login.findViewById(R.id.ch_protocal).performClick();
        login.findViewById(R.id.btn_login).performClick();
        TestSupport.waitUntil(() -> SpUtils.getLoginState(login));
    }

    /** Waits until the screen has received its captcha reply (its uid), then returns that captcha. */
    private String captcha(Activity screen) {
        // A one-element array lets the lambda hand the uid it read back out.
        String[] uid = {null};
        TestSupport.waitUntil(() -> {
            Field field = FindPasswordActivity.class.getDeclaredField("uid");
            field.setAccessible(true);
            return (uid[0] = (String) field.get(screen)) != null;
        });
        // server.captchas is keyed by the uid the screen received.
        return server.captchas.get(uid[0]);
    }

    /** Builds the activity of the next started intent for cls, skipping others. */
    private static <T extends Activity> T open(Class<T> cls) {
        Intent[] found = {null};
        TestSupport.waitUntil(() -> {
            Intent i;
            // Drains the application's started-intent queue until an intent for cls appears.
            // Intents for other classes are consumed and dropped, so a later open() only sees
            // newer starts.
            while (found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        // Builds the activity with the captured intent, so its extras, such as a filled-in phone
        // or a question id, reach it.
        return Robolectric.buildActivity(cls, found[0]).setup().get();
    }

    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }
}
