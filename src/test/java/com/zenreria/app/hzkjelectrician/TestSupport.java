package com.zenreria.app.hzkjelectrician;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zenreria.app.hzkjelectrician.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.TimeZone;
import java.util.concurrent.Callable;

/** Helpers shared by the tests. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds (network callbacks arrive on it); fails after 10 s. */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not reached in 10 s");
    }

    private static stubserver.StubServer server;

    /** The server stand-in on the port of URL.BASE_URL, started once per JVM. */
    public static synchronized stubserver.StubServer server() {
        if (server == null) {
            server = stubserver.StubServer.start(8765);
        }
        return server;
    }

    /** Clicks a view, then runs the main looper (ButterKnife's listeners take one click per loop). */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /** Fails when a subscriber threw on an event (EventBus catches and logs it). */
    public static void assertNoSubscriberFailed() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventBus")) {
            assertNotEquals(item.msg, Log.ERROR, item.type);
        }
    }

    /** MainActivity opened on its 我的 tab. */
    public static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_my);
        return main;
    }

    /**
     * Each test starts with a new default EventBus, so subscribers of earlier tests are gone, and
     * with ButterKnife's clicks enabled (an earlier test may have ended before they were enabled again),
     * and in the machine's time zone.
     */
    public static void reset() {
        TimeZone.setDefault(null);
        try {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
