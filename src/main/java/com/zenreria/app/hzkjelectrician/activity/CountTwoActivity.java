/*
 * Shows the rated current for the cross-section chosen in a single spinner. onCreate uses the
 * "position" extra to pick the title, labels, section list and ampere table. The spinner listener
 * passes its row to showAmpere, which looks up the current in amperes by that same row.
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
 * Looks up the current-carrying capacity of a low-voltage copper cable ("position" 7) or a copper
 * busbar (8) for the cross-section picked in the spinner, from the tables in arrays_count.xml.
 */
public class CountTwoActivity extends BaseActivity {
    private TextView jsjg;
    private int[] amperes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.count_two_activity);
        // Only 7, or a missing extra, selects the cable tables; any other value gives the busbar
        // ones.
        boolean cable = getIntent().getIntExtra("position", 7) == 7;
        String title = getString(cable ? R.string.count_cable : R.string.count_busbar);
        ((TextView) findViewById(R.id.titletext)).setText(title);
        ((TextView) findViewById(R.id.mc)).setText(title);
        ((TextView) findViewById(R.id.tv_1)).setText(cable ? R.string.count_cable_label : R.string.count_busbar_label);
        ((TextView) findViewById(R.id.gs)).setText(cable ? R.string.count_cable_note : R.string.count_busbar_note);
        jsjg = findViewById(R.id.jsjg);
        // Loaded before the spinner is wired, since showAmpere indexes it. Row i of the sections
        // array is paired with entry i here, so both arrays need the same length and order.
        amperes = getResources().getIntArray(cable ? R.array.cable_amperes : R.array.busbar_amperes);
        findViewById(R.id.leftbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        NiceSpinner niceSpinner = findViewById(R.id.nice_spinner);
        niceSpinner.attachDataSource(Arrays.asList(getResources().getStringArray(
                cable ? R.array.cable_sections : R.array.busbar_sections)));
        niceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showAmpere(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // 默认显示第一行
        showAmpere(0);
    }

    /**
     * Called once with row 0 at the end of onCreate and then on each pick; a row past the end of
     * amperes would throw ArrayIndexOutOfBoundsException.
     */
    private void showAmpere(int row) {
        jsjg.setText(getString(R.string.count_capacity_result, amperes[row]));
    }
}
