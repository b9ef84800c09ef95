/*
 * Tests the VIP screen and the free-use limit against the shared test server from
 * TestSupport.server. Each test registers a user in server.users and marks that user as logged in
 * on the device through SpUtils. It then opens screens and uses waitUntil to let the network
 * replies arrive on the main looper before checking visibility, prices, toasts and dialogs. The
 * server instance lives for the whole JVM, so its isLimit and times settings are put back after
 * every test. fakeWeChat installs a proxy as the app's IWXAPI, so a payment request can be
 * captured instead of sent.
 */
package com.zenreria.app.hzkjelectrician;

import static com.zenreria.app.hzkjelectrician.TestSupport.click;
import static com.zenreria.app.hzkjelectrician.TestSupport.text;
import static com.zenreria.app.hzkjelectrician.ExamTest.dialogButton;
import static com.zenreria.app.hzkjelectrician.ExamTest.dialogText;
import static com.zenreria.app.hzkjelectrician.ExamTest.next;
import static com.zenreria.app.hzkjelectrician.ExamTest.page;
import static com.zenreria.app.hzkjelectrician.ExamTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zenreria.app.hzkjelectrician.activity.DoExerciseActivity;
import com.zenreria.app.hzkjelectrician.activity.MainActivity;
import com.zenreria.app.hzkjelectrician.activity.VipActivity;
import com.zenreria.app.hzkjelectrician.activity.user.LoginActivity;
import com.zenreria.app.hzkjelectrician.base.AppApplication;
import com.zenreria.app.hzkjelectrician.bean.PaySuccessBean;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** The VIP screen and the free-use limit. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * One day in milliseconds, matching the System.currentTimeMillis values stored in outOfDate.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * The application context, whose SpUtils values the activities under test read too.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() {
        TestSupport.reset();
        server = TestSupport.server();
    }

    @After
    public void restoreSettings() {
        // The server outlives each test, so a limit set by one test would otherwise reach the
        // next; 1 and 100 are the settings restored.
        server.isLimit = 1;
        server.times = 100;
    }

    /** A user on the server, logged in on this device (VIP until outOfDate when isPay is 1). */
    private StubServer.User login(String phone, int isPay, long outOfDate) {
        // The token is derived from the phone number, so every test user gets its own token.
        StubServer.User user = new StubServer.User(phone, "pw", null);
        user.token = "token" + phone;
        user.isPay = isPay;
        user.outOfDate = outOfDate;
        server.users.put(phone, user);
        // Writes the device-side login state straight into SpUtils instead of going through
        // LoginActivity; the saved token matches the one the server holds for this user.
        SpUtils.saveLoginState(true, ctx);
        SpUtils.savePhone(phone, ctx);
        SpUtils.saveToken(user.token, ctx);
        return user;
    }

    private static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    private static boolean ticked(Activity a, int id) {
        // True when the ImageView's drawable was created from R.drawable.vip_choose, read through
        // the drawable's shadow.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId() == R.drawable.vip_choose;
    }

    /** Opens the VIP screen from a row of the mine tab. */
    private VipActivity fromMineTab(int row) throws Exception {
        // The row is clicked on the mine tab; index_vip and rl_user both lead to VipActivity in
        // these tests.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_my);
        click(main, row);
        return next(main);
    }

    /** Stands in for the WeChat app, which is not here: keeps what the app sends. */
    private static List<BaseReq> fakeWeChat() {
        List<BaseReq> sent = new ArrayList<>();
        // Every IWXAPI method goes to this handler; only sendReq arguments are recorded.
        IWXAPI api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class}, (p, m, args) -> {
            if (m.getName().equals("sendReq")) {
                sent.add((BaseReq) args[0]);
            }
            Class<?> r = m.getReturnType();
            // Boolean calls answer true, so any check the app makes on the API passes; int calls
            // answer 0; everything else, void included, gets null.
            return r == boolean.class ? Boolean.TRUE : r == int.class ? 0 : null;
        });
        // Must run before the pay click, so the app picks up this proxy instead of its own API.
        AppApplication.getInstance().setMsgApi(api);
        return sent;
    }

    @Test
    public void plansSwitchThePriceAndPayingCreatesAnUnpaidOrder() throws Exception {
        login("13900000001", 0, 0);
        VipActivity vip = fromMineTab(R.id.index_vip);
        // A user with isPay 0 sees the payment panel, not the member panel.
        assertEquals(View.VISIBLE, visibility(vip, R.id.rl_pay));
        assertEquals(View.GONE, visibility(vip, R.id.rl_vip));
        // The first plan (ygy) is ticked at start at ¥19.9; ll_lgy moves the tick and the price to
        // ¥59.9, and ll_yn moves them to ¥99.9.
        assertEquals("¥19.9", text(vip.findViewById(R.id.tv_money)));
        assertTrue(ticked(vip, R.id.img_choose_ygy));
        click(vip, R.id.ll_lgy);
        assertEquals("¥59.9", text(vip.findViewById(R.id.tv_money)));
        assertTrue(ticked(vip, R.id.img_choose_lgy) && !ticked(vip, R.id.img_choose_ygy));
        click(vip, R.id.ll_yn);
        assertEquals("¥99.9", text(vip.findViewById(R.id.tv_money)));
        assertTrue(ticked(vip, R.id.img_choose_yn) && !ticked(vip, R.id.img_choose_lgy));

        List<BaseReq> sent = fakeWeChat();
        click(vip, R.id.rl_wxpay);
        click(vip, R.id.tv_pay);
        // The order request and its reply travel through the server, so the test waits until the
        // proxy has received the payment request.
        TestSupport.waitUntil(() -> !sent.isEmpty());
        Map<String, String> order = server.orders.get(server.orders.size() - 1);
        assertEquals("13900000001", order.get("phone"));
        // The third plan (yn) is sent as plan "3".
        assertEquals("3", order.get("plan"));
        PayReq req = (PayReq) sent.get(0);
        // The prepay id is "wx" followed by the order number the server returned, and the request
        // carries a 32-character sign.
        assertEquals("wx" + order.get("orderNo"), req.prepayId);
        assertEquals("Sign=WXPay", req.packageValue);
        assertEquals(32, req.sign.length());

        // nothing pays the order: the pay result's local grant is undone by the server's record
        SpUtils.saveIsVip(true, vip);
        // A PaySuccessBean on the default bus, the fresh one from reset, makes the screen check
        // the user with the server; the server still has isPay 0, so the local VIP flag is
        // cleared.
        EventBus.getDefault().post(new PaySuccessBean(1));
        TestSupport.waitUntil(() -> !SpUtils.getVip(vip));
        assertEquals(View.VISIBLE, visibility(vip, R.id.rl_pay));
        assertEquals(0, server.users.get("13900000001").isPay);
    }

    @Test
    public void serverVipSeesTheExpiryUntilItPasses() throws Exception {
        // The user is a VIP on the server for 30 more days.
        long end = System.currentTimeMillis() + 30 * DAY;
        StubServer.User user = login("13900000002", 1, end);
        VipActivity vip = fromMineTab(R.id.rl_user);
        TestSupport.waitUntil(() -> vip.findViewById(R.id.rl_vip).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, visibility(vip, R.id.rl_pay));
        // The expiry is formatted as yyyy-MM-dd in the default time zone, which reset restored.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(end)), text(vip.findViewById(R.id.tv_outofdate)));

        // Moves the server's expiry one day into the past; the new VipActivity reads that, shows
        // the pay panel, shows the expiry toast and clears the stored date to "".
        user.outOfDate = System.currentTimeMillis() - DAY;
        VipActivity again = Robolectric.buildActivity(VipActivity.class).setup().get();
        TestSupport.waitUntil(() -> again.findViewById(R.id.rl_pay).getVisibility() == View.VISIBLE);
        assertEquals(ctx.getString(R.string.vip_ouofdate), ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtils.getOutOfDate(ctx));
    }

    /** Sets the server's limit, lets the app read it on start, and returns the "顺序练习" intent. */
    private Intent practice(int isLimit, int times) {
        server.isLimit = isLimit;
        server.times = times;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until MainActivity has stored both server values: limit is true only when isLimit
        // is 1, and times is the allowance.
        TestSupport.waitUntil(() -> SpUtils.getLimitTimes(main) == times && SpUtils.getLimit(main) == (isLimit == 1));
        click(main, R.id.index_sxlx);
        // Returns the start intent, so a test can open the practice screen several times in a row.
        return shadowOf(main).getNextStartedActivity();
    }

    private static int answerShown(DoExerciseActivity a) {
        // Reads the visibility of rl_mode on the first page, which shows once the answer is
        // revealed.
        return page(a, 0).getView().findViewById(R.id.rl_mode).getVisibility();
    }

    @Test
    public void freeUserRevealsInsideTheAllowanceThenIsOfferedVip() throws Exception {
        login("13900000003", 0, 0);
        Intent intent = practice(1, 1);
        // opening only checks; the one free use is still there
        start(intent);
        DoExerciseActivity first = start(intent);
        assertNull(ShadowDialog.getLatestDialog());
        click(first, R.id.tv_answer);
        assertEquals(View.VISIBLE, answerShown(first));

        DoExerciseActivity second = start(intent);
        assertEquals(ctx.getString(R.string.limit_vip_tip), dialogText());
        click(second, R.id.tv_answer);
        assertNotEquals(View.VISIBLE, answerShown(second));
        dialogButton(R.id.dialog_right);
        assertEquals(VipActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutPastTheAllowanceIsAskedToLogIn() throws Exception {
        DoExerciseActivity practice = start(practice(1, 1));
        click(practice, R.id.tv_answer);
        assertNull(ShadowDialog.getLatestDialog());
        click(practice, R.id.tv_answer);
        assertEquals(ctx.getString(R.string.limit_login_tip), dialogText());
        dialogButton(R.id.dialog_right);
        assertEquals(LoginActivity.class.getName(), shadowOf(practice).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipUserAndLimitOffAreNeverStopped() throws Exception {
        StubServer.User user = login("13900000004", 1, System.currentTimeMillis() + DAY);
        Intent intent = practice(1, 0);
        // The VIP flag arrives from the server asynchronously, so the test waits for it before
        // starting the practice screen.
        TestSupport.waitUntil(() -> SpUtils.getVip(ctx));
        DoExerciseActivity vip = start(intent);
        click(vip, R.id.tv_answer);
        assertEquals(View.VISIBLE, answerShown(vip));
        assertNull(ShadowDialog.getLatestDialog());

        // Changes only the server record; the next practice call rebuilds MainActivity, which
        // brings the new state to the device.
        user.isPay = 0;
        intent = practice(0, 0);
        TestSupport.waitUntil(() -> !SpUtils.getVip(ctx));
        DoExerciseActivity free = start(intent);
        click(free, R.id.tv_answer);
        assertEquals(View.VISIBLE, answerShown(free));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
