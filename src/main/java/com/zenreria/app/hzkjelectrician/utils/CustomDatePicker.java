/*
 * Wraps a platform DatePickerDialog that is limited to a time range. The constructor builds the
 * dialog opened on today and sets its bounds. show moves the dialog to a given time and opens it.
 * The date-set listener turns the chosen year, month and day into a timestamp for the callback.
 * onDestroy dismisses and releases the dialog, and no other method may be called after it.
 */
package com.zenreria.app.hzkjelectrician.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Picks a day between a begin and an end time with the platform date picker dialog and hands the
 * chosen day (at midnight) to the callback.
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private DatePickerDialog mPickerDialog;

    public CustomDatePicker(Context context, final Callback callback, long beginTimestamp, long endTimestamp) {
        Calendar today = Calendar.getInstance();
        mPickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar selected = Calendar.getInstance();
                // clear zeroes the time fields, so the result is local midnight of the chosen day.
                // The picker's month is zero-based like Calendar's, so the third month arrives as
                // 2 and is used unchanged.
                selected.clear();
                selected.set(year, month, dayOfMonth);
                callback.onTimeSelected(selected.getTimeInMillis());
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // Dates outside the begin-to-end range cannot be picked.
        mPickerDialog.getDatePicker().setMinDate(beginTimestamp);
        mPickerDialog.getDatePicker().setMaxDate(endTimestamp);
    }

    public void setCancelable(boolean cancelable) {
        mPickerDialog.setCancelable(cancelable);
    }

    /**
     * 只能选到日，不显示时和分
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
    }

    /**
     * 系统日期控件不循环滚动
     */
    public void setScrollLoop(boolean canLoop) {
    }

    /**
     * 系统日期控件没有滚动动画
     */
    public void setCanShowAnim(boolean canShowAnim) {
    }

    /**
     * Opens the picker at the given time.
     */
    public void show(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        mPickerDialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        mPickerDialog.show();
    }

    public void onDestroy() {
        if (mPickerDialog != null) {
            mPickerDialog.dismiss();
            mPickerDialog = null;
        }
    }
}
