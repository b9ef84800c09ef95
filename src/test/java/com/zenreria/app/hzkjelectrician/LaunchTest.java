/*
 * Tests the launch and the home screen under Robolectric. launch() resolves the manifest's
 * launcher activity through the package manager and builds it with that intent, as the system
 * would. The splash tests check the first-run consent dialog, the delayed start of MainActivity,
 * the skip on a second launch and the exit on decline; because that start happens after real time
 * passes, awaitStart polls through TestSupport.waitUntil. The home tests detach and reattach every
 * tab fragment, check that none stays on the default EventBus after destroy, and cover tab
 * switching and back-twice-to-exit.
 */
package com.zenreria.app.hzkjelectrician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zenreria.app.hzkjelectrician.activity.MainActivity;
import com.zenreria.app.hzkjelectrician.base.AppApplication;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The launch from the launcher and the home screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** Starts the activity that the manifest names as launcher, as Android does. */
    static Activity launch() throws Exception {
        // The cast fails unless the manifest's application class is AppApplication.
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity returns null if the package has no launcher activity, and the next line
        // would then throw.
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        // Setting the component makes the built activity's getIntent carry the launcher action and
        // category.
        main.setClassName(app, info.activityInfo.name);
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), main).setup().get();
    }

    static Intent awaitStart(Activity activity) {
        // peekNextStartedActivity does not consume the intent, so the getNextStartedActivity below
        // returns the same one.
        TestSupport.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchAsksConsentThenOpensMain() throws Exception {
        Activity splash = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // Taken just before accepting, so the elapsed-time check measures from acceptance to
        // MainActivity's start.
        long start = System.currentTimeMillis();
        // dialog_left accepts the consent: the first-run flag is cleared and getWxApi returns an
        // api.
        consent.findViewById(R.id.dialog_left).performClick();
        assertFalse(SpUtils.getFirst(splash));
        assertNotNull(AppApplication.getInstance().getWxApi());

        Intent next = awaitStart(splash);
        assertTrue(System.currentTimeMillis() - start >= 1200);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes separately from the start, so this is polled as well.
        TestSupport.waitUntil(splash::isFinishing);

        // the second launch goes straight on, and the api is created again on demand
        int dialogs = ShadowDialog.getShownDialogs().size();
        Activity again = launch();
        // An unchanged count of shown dialogs means the consent dialog does not appear again.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), awaitStart(again).getComponent().getClassName());
        AppApplication.getInstance().setMsgApi(null);
        // With the stored api cleared, two calls return the same object, so the first call creates
        // and keeps it.
        assertSame(AppApplication.getInstance().getWxApi(), AppApplication.getInstance().getWxApi());
    }

    @Test
    public void decliningConsentClosesTheApp() throws Exception {
        Activity splash = launch();
        // dialog_right declines: the splash finishes and the first-run flag stays true.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right).performClick();
        assertTrue(splash.isFinishing());
        assertTrue(SpUtils.getFirst(splash));
        // Waits longer than the 1200 ms seen in the accept path, to show that no delayed start
        // follows the decline.
        Thread.sleep(1400);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void homeTabsRebuildTheirViewsAndLeaveEventBusWhenClosed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentManager fm = controller.get().getSupportFragmentManager();
        // Copied so the loop walks a fixed snapshot while the transactions run.
        List<Fragment> tabs = new ArrayList<>(fm.getFragments());
        for (Fragment tab : tabs) {
            // commitNow runs each detach and attach at once, so every tab's view is destroyed and
            // built again.
            fm.beginTransaction().detach(tab).commitNow();
            fm.beginTransaction().attach(tab).commitNow();
        }
        // Taken from the rebuilt view of the first tab before the activity is torn down.
        View flipper = tabs.get(0).requireView().findViewById(R.id.vf_1);
        controller.pause().stop().destroy();
        for (Fragment tab : tabs) {
            assertFalse(EventBus.getDefault().isRegistered(tab));
        }
        // the rebuilt home tab's ticker reply comes in after the close and only hides the flipper
        TestSupport.waitUntil(() -> flipper.getVisibility() == View.GONE);
    }

    @Test
    public void tabsSwitchPagesAndBackTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertTrue(main.findViewById(R.id.tv_index).isSelected());

        // Each bottom tab moves the pager to its index and marks its own views selected.
        TestSupport.click(main.findViewById(R.id.tab_count));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_count).isSelected());
        assertFalse(main.findViewById(R.id.tv_index).isSelected());
        TestSupport.click(main.findViewById(R.id.tab_my));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.iv_my).isSelected());
        TestSupport.click(main.findViewById(R.id.tab_index));
        assertEquals(0, pager.getCurrentItem());

        main.onBackPressed();
        // The first back press only shows this toast; the second finishes the activity.
        assertTrue(ShadowToast.showedToast("再按一次退出电工考试助手"));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
