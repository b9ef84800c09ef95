/*
 * Drives the calculator tab of MainActivity under Robolectric. Each test taps one entry of the
 * CountFragment grid, checks the intent that tap records, and builds the calculator screen from
 * that same intent. It then types values, picks spinner rows and compares the result text. open,
 * pick, refused and compute are the shared steps. compute also checks that a half-filled form is
 * refused with the INCOMPLETE toast and that editing an input clears the result. setUp builds a
 * fresh MainActivity before each test.
 */
package com.zenreria.app.hzkjelectrician;

import static com.zenreria.app.hzkjelectrician.TestSupport.click;
import static com.zenreria.app.hzkjelectrician.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreria.app.hzkjelectrician.activity.CountOneActivity;
import com.zenreria.app.hzkjelectrician.activity.CountThreeActivity;
import com.zenreria.app.hzkjelectrician.activity.CountTwoActivity;
import com.zenreria.app.hzkjelectrician.activity.MainActivity;
import com.zenreria.app.hzkjelectrician.fragment.CountFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** The calculator tab and its three calculator screens. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /**
     * Exact toast text the calculator screens show when a needed field is empty; refused compares
     * against it verbatim.
     */
    private static final String INCOMPLETE = "请输入完整，再计算！";
    private MainActivity main;

    @Before
    public void setUp() {
        // Reset runs before the activity is built, so the new MainActivity starts from the state
        // reset leaves rather than a previous test's.
        TestSupport.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switching to the calculator tab attaches CountFragment, which open has to find among the
        // attached fragments.
        click(main, R.id.tab_count);
    }

    /** Taps entry {@code entry} (0-based) of the calculator grid and builds the screen it starts. */
    private Activity open(int entry, Class<? extends Activity> expected) {
        // If no attached fragment is a CountFragment, recycle stays null and the scroll below
        // throws a NullPointerException.
        RecyclerView recycle = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CountFragment) {
                recycle = f.getView().findViewById(R.id.recycle);
            }
        }
        recycle.scrollToPosition(entry);
        // findViewHolderForAdapterPosition returns null for a position with no laid-out holder, so
        // the scroll and this idle are needed before tapping entries past the first screen.
        ShadowLooper.idleMainLooper();
        recycle.findViewHolderForAdapterPosition(entry).itemView.performClick();
        // Under Robolectric the click only records the intent; the screen exists only after
        // buildActivity below, which gets that same intent so its extras reach it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The screen is told which calculator it is by a 1-based position extra, so entry 0 must
        // send 1; the default 0 makes a missing extra fail here.
        assertEquals(entry + 1, intent.getIntExtra("position", 0));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Opens the spinner's list and picks a row. */
    private static void pick(Activity a, int spinnerId, int row) {
        click(a, spinnerId);
        // The row is chosen in the latest alert dialog, so pick relies on the click above having
        // opened it with no other dialog shown since.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
    }

    private static void refused(Activity a, int button) {
        a.findViewById(button).performClick();
        assertEquals(INCOMPLETE, ShadowToast.getTextOfLatestToast());
        // Runs what the refused click posted before the caller types the next value.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Types the first value only and is refused, types the rest and gets the result, then deletes a
     * character of the first field and the result is cleared.
     */
    private static void compute(Activity a, int button, int result, String expected, Object... fieldsAndValues) {
        // fieldsAndValues alternates field id and text: one pair for a one-input screen, two pairs
        // otherwise.
        EditText first = a.findViewById((Integer) fieldsAndValues[0]);
        first.setText((String) fieldsAndValues[1]);
        // With only one pair there is nothing half-filled to refuse, so the refusal check is
        // skipped.
        if (fieldsAndValues.length > 2) {
            refused(a, button);
            ((EditText) a.findViewById((Integer) fieldsAndValues[2])).setText((String) fieldsAndValues[3]);
        }
        click(a, button);
        assertEquals("计算结果：" + expected, text(a, result));
        // Deleting the last character of the first field, e.g. 380 becoming 38, must leave the
        // result empty.
        first.getText().delete(first.length() - 1, first.length());
        assertEquals("", text(a, result));
    }

    @Test
    public void voltageCurrentAndPowerFollowTheSupplyKind() {
        Activity voltage = open(0, CountOneActivity.class);
        assertEquals("电压计算", text(voltage, R.id.titletext));
        // Row 1 sets the supply kind; the spinner shows that row's label and the result computed
        // below depends on it.
        pick(voltage, R.id.nice_spinner, 1);
        assertEquals("单向交流", text(voltage, R.id.nice_spinner));
        compute(voltage, R.id.bt_js, R.id.jsjg, "220 V", R.id.ed_1, "1980", R.id.ed_2, "10");

        Activity current = open(1, CountOneActivity.class);
        pick(current, R.id.nice_spinner, 2);
        compute(current, R.id.bt_js, R.id.jsjg, "5.5 A", R.id.ed_1, "220", R.id.ed_2, "50");

        Activity power = open(2, CountOneActivity.class);
        compute(power, R.id.bt_js, R.id.jsjg, "3800 W", R.id.ed_1, "380", R.id.ed_2, "10");
        // Row 2 changes how power is computed: the same 380 and 10 that gave 3800 W give 5265.28
        // W.
        pick(power, R.id.nice_spinner, 2);
        ((EditText) power.findViewById(R.id.ed_1)).setText("380");
        click(power, R.id.bt_js);
        assertEquals("计算结果：5265.28 W", text(power, R.id.jsjg));
    }

    @Test
    public void speedTorqueAndResistance() {
        Activity speed = open(3, CountOneActivity.class);
        // The speed screen hides the second input row and labels the second field for pole pairs;
        // with nothing typed it is refused.
        assertEquals(View.GONE, speed.findViewById(R.id.lin_2).getVisibility());
        assertEquals("极对数：", text(speed, R.id.mc2));
        refused(speed, R.id.bt_js);
        pick(speed, R.id.nice_spinner, 1);
        // Only the frequency is typed; the rest comes from spinner row 1, so compute gets one
        // pair.
        compute(speed, R.id.bt_js, R.id.jsjg, "1500 转/分", R.id.ed_1, "50");

        Activity torque = open(4, CountOneActivity.class);
        // The torque screen has no spinner at all.
        assertEquals(View.GONE, torque.findViewById(R.id.nice_spinner).getVisibility());
        compute(torque, R.id.bt_js, R.id.jsjg, "25 N.m", R.id.ed_1, "7.5", R.id.ed_2, "2865");

        Activity resistance = open(5, CountOneActivity.class);
        // Resistance has a second calculator in lin_4 with its own button bt_js2 and result jsjg2,
        // checked separately.
        assertEquals(View.VISIBLE, resistance.findViewById(R.id.lin_4).getVisibility());
        compute(resistance, R.id.bt_js, R.id.jsjg, "484 Ω", R.id.ed_1, "220", R.id.ed_2, "100");
        compute(resistance, R.id.bt_js2, R.id.jsjg2, "110 Ω", R.id.ed_3, "220", R.id.ed_4, "2");

        // the clear icon at the end of a field empties it and so clears the result too
        EditText ed4 = resistance.findViewById(R.id.ed_4);
        // After compute, ed_3 holds 22 rather than 220, so the same button now gives 22 / 2 = 11
        // Ω.
        click(resistance, R.id.bt_js2);
        assertEquals("计算结果：11 Ω", text(resistance, R.id.jsjg2));
        // An ACTION_UP two pixels in from the right edge and two from the top lands on the clear
        // icon; the field empties and the second result clears with it.
        ed4.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, ed4.getWidth() - 2, 2, 0));
        assertEquals("", ed4.getText().toString());
        assertEquals("", text(resistance, R.id.jsjg2));
    }

    @Test
    public void resultsWhereTheDecimalMarkIsAComma() {
        // A German default locale uses a comma as decimal mark, yet input typed with a dot must
        // still give 25 N.m.
        Locale.setDefault(Locale.GERMANY);
        Activity torque = open(4, CountOneActivity.class);
        compute(torque, R.id.bt_js, R.id.jsjg, "25 N.m", R.id.ed_1, "7.5", R.id.ed_2, "2865");
    }

    @Test
    public void cableAndBusbarCapacityComeFromTheTable() {
        // The table screens have no button: picking a spinner row writes the capacity for that
        // size straight into jsjg.
        Activity cable = open(6, CountTwoActivity.class);
        assertEquals("低压电缆载流量查询", text(cable, R.id.titletext));
        pick(cable, R.id.nice_spinner, 1);
        assertEquals("2.5", text(cable, R.id.nice_spinner));
        assertEquals("载流量：25 A", text(cable, R.id.jsjg));
        pick(cable, R.id.nice_spinner, 14);
        assertEquals("载流量：420 A", text(cable, R.id.jsjg));

        Activity busbar = open(7, CountTwoActivity.class);
        assertEquals("低压铜排载流量查询", text(busbar, R.id.titletext));
        pick(busbar, R.id.nice_spinner, 18);
        assertEquals("120×10", text(busbar, R.id.nice_spinner));
        assertEquals("载流量：2070 A", text(busbar, R.id.jsjg));
        // Row 0 is picked last so that moving back from a later row is also seen to rewrite the
        // result.
        pick(busbar, R.id.nice_spinner, 0);
        assertEquals("载流量：165 A", text(busbar, R.id.jsjg));
    }

    @Test
    public void resistorColourCodes() {
        // yellow violet red gold: 47 x 100 = 4.7 kΩ ±5%
        Activity four = open(8, CountThreeActivity.class);
        // The four-band screen hides the third digit band, so band_1, band_2, band_4 and band_5
        // give digits, multiplier and tolerance; rows follow colour-code order, yellow at 4 and
        // violet at 7.
        assertEquals(View.GONE, four.findViewById(R.id.lin_3).getVisibility());
        pick(four, R.id.band_1, 4);
        pick(four, R.id.band_2, 7);
        pick(four, R.id.band_4, 2);
        pick(four, R.id.band_5, 5);
        assertEquals("阻值：4.7 kΩ　误差：±5%", text(four, R.id.jsjg));

        // orange orange black gold green: 330 x 0.1 = 33 Ω ±0.5%
        Activity five = open(9, CountThreeActivity.class);
        assertEquals("五环电阻色环查询", text(five, R.id.titletext));
        pick(five, R.id.band_1, 3);
        pick(five, R.id.band_2, 3);
        pick(five, R.id.band_3, 0);
        // Row 10 of the multiplier band is gold, one past the ten digit colours, giving the ×0.1
        // in the comment above.
        pick(five, R.id.band_4, 10);
        pick(five, R.id.band_5, 2);
        assertEquals("阻值：33 Ω　误差：±0.5%", text(five, R.id.jsjg));
    }
}
