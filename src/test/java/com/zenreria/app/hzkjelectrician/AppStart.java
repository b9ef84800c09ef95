package com.zenreria.app.hzkjelectrician;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * The README's start: launches the app from its launcher under Robolectric, accepts the first-run
 * consent, follows it to the screen it reaches and writes what that screen shows to
 * target/app-start.txt. Run by scripts/start.sh, not by the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity splash = LaunchTest.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_left).performClick();
        Activity screen = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(LaunchTest.awaitStart(splash).getComponent().getClassName()).asSubclass(Activity.class)).setup().get();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        try (PrintWriter out = new PrintWriter(new FileWriter("target/app-start.txt"))) {
            out.println("screen: " + screen.getClass().getName());
            print(screen.getWindow().getDecorView(), out);
        }
    }

    private static void print(View view, PrintWriter out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
