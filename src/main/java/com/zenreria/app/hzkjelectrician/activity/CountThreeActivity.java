/*
 * Turns the colour picked on each band spinner into a resistance and a tolerance. onCreate reads
 * the band count from the intent and loads the string tables. It then gives each of the five
 * spinners a listener that stores its row in bands and calls showResult, which rebuilds the whole
 * text from bands every time. jsjg and tolerances are set before any listener is attached because
 * showResult reads both.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;

import java.util.Arrays;

import org.angmarch.views.NiceSpinner;

/**
 * Reads a resistor's colour code: four bands for "position" 9, five for 10. Each spinner picks the
 * colour of one band, and the resistance and tolerance follow every pick.
 */
public class CountThreeActivity extends BaseActivity {
    /** Picked row of each band: three digits, multiplier, tolerance. */
    private final int[] bands = new int[5];
    /**
     * True only when the "position" extra is exactly 10; any other value, or a missing extra
     * (default 9), gives the four-band reading.
     */
    private boolean fiveBand;
    private String[] tolerances;
    private TextView jsjg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.count_three_activity);
        fiveBand = getIntent().getIntExtra("position", 9) == 10;
        String title = getString(fiveBand ? R.string.count_five_band : R.string.count_four_band);
        ((TextView) findViewById(R.id.titletext)).setText(title);
        ((TextView) findViewById(R.id.mc)).setText(title);
        jsjg = findViewById(R.id.jsjg);
        tolerances = getResources().getStringArray(R.array.resistor_tolerances);
        findViewById(R.id.leftbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 四环电阻只有两位数字
        if (!fiveBand) {
            findViewById(R.id.lin_3).setVisibility(View.GONE);
        }
        String[] digits = getResources().getStringArray(R.array.resistor_digits);
        initBand(R.id.band_1, 0, digits);
        initBand(R.id.band_2, 1, digits);
        initBand(R.id.band_3, 2, digits);
        initBand(R.id.band_4, 3, getResources().getStringArray(R.array.resistor_multipliers));
        initBand(R.id.band_5, 4, getResources().getStringArray(R.array.resistor_tolerance_colours));
        showResult();
    }

    private void initBand(int id, final int band, String[] colours) {
        NiceSpinner spinner = findViewById(id);
        spinner.attachDataSource(Arrays.asList(colours));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                bands[band] = position;
                showResult();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void showResult() {
        // Rows are read as decimal digits: rows 4 and 7 give 47 with four bands, and rows 4, 7, 0
        // give 470 with five.
        int digits = bands[0] * 10 + bands[1];
        if (fiveBand) {
            digits = digits * 10 + bands[2];
        }
        // 黑到白是10的0到9次方，金是0.1，银是0.01
        int exponent = bands[3] < 10 ? bands[3] : 9 - bands[3];
        // A negative exponent divides by an exact power of ten rather than multiplying by 0.1 or
        // 0.01, which a double cannot hold exactly.
        double ohms = exponent < 0 ? digits / Math.pow(10, -exponent) : digits * Math.pow(10, exponent);
        String value;
        if (ohms >= 1e6) {
            value = CountOneActivity.doubleTrans(ohms / 1e6) + " MΩ";
        } else if (ohms >= 1e3) {
            value = CountOneActivity.doubleTrans(ohms / 1e3) + " kΩ";
        } else {
            value = CountOneActivity.doubleTrans(ohms) + " Ω";
        }
        // tolerances is indexed by the fifth spinner's row, so resistor_tolerances must list its
        // entries in the same order as resistor_tolerance_colours.
        jsjg.setText(getString(R.string.count_resistor_result, value, tolerances[bands[4]]));
    }
}
