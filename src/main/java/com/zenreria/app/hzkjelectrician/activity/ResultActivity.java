/*
 * Reads the exam counts from the intent extras and derives the score. It saves the score with the
 * elapsed seconds under the current level through SpUtils.saveGrade, then shows the score, time
 * and counts.
 */
package com.zenreria.app.hzkjelectrician.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.base.BaseActivity;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;

/**
 * Shows the result of a submitted exam (one point a question) and saves it as a grade of the
 * current level.
 */
public class ResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 for a missing key, so an absent count is taken as 0.
        int second = extras.getInt("second");
        int totalNum = extras.getInt("totalNum");
        int errorNum = extras.getInt("errorNum");
        int errorNum2 = extras.getInt("errorNum2");
        //每题一分
        int score = totalNum - errorNum - errorNum2;
        // score is the total minus both error counts, for example 100 - 8 - 4 = 88; that value and
        // second are what gets saved.
        SpUtils.saveGrade(SpUtils.getLevel(this), this, score, second);
        ((TextView) findViewById(R.id.titletext)).setText(R.string.result_title);
        ((TextView) findViewById(R.id.tv_score)).setText(getString(R.string.result_score, score));
        ((TextView) findViewById(R.id.tv_time)).setText(getString(R.string.exam_spend_time, second / 60, second % 60));
        ((TextView) findViewById(R.id.tv_count)).setText(getString(R.string.result_count, totalNum, errorNum, errorNum2));
        findViewById(R.id.leftbtn).setOnClickListener(v -> finish());
    }
}
