/*
 * Shows a full-screen popup where the user switches between day and night mode or steps the
 * reading font size up or down. Each choice is saved through SpUtils and then posted as a
 * DayOrNight event on the default EventBus, so subscribed screens can restyle themselves. The
 * popup keeps no setting state of its own beyond its Context and inflated view. The mode buttons
 * close the popup after one tap, while the font buttons leave it open so the size can be stepped
 * repeatedly.
 */
package com.zenreria.app.hzkjelectrician.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.bean.DayOrNight;
import com.zenreria.app.hzkjelectrician.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换字体大小和日夜间模式pop
 */
public class PopModeAndFontSize extends PopupWindow {

    private Context context;
    private View view;

    public PopModeAndFontSize(Context context) {
        this.context = context;
        this.view = LayoutInflater.from(context).inflate(R.layout.pop_mode_font_size, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events such as back, which dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // The background drawable fills the whole match-parent window behind the inflated layout.
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        setBackgroundDrawable(dw);

        TextView day = (TextView) view.findViewById(R.id.tv_day_time);
        TextView night = (TextView) view.findViewById(R.id.tv_night);
        TextView font_size_add = (TextView) view.findViewById(R.id.font_size_add);
        TextView font_size_less = (TextView) view.findViewById(R.id.font_size_less);
        View view_click = view.findViewById(R.id.view_click);

        //日间模式
        day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNight(false);
                dismiss();
            }
        });
        //夜间模式
        night.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNight(true);
                dismiss();
            }
        });
        //字体大小+
        font_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontSize(1);
            }
        });
        //字体大小-
        font_size_less.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontSize(2);
            }
        });
        // Tapping this view closes the popup without saving anything.
        view_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 字体大小
     */
    private void fontSize(int type) {
        // Type 1 raises the stored size by one and any other type lowers it, within 11 to 16. With
        // 16 stored, an increase returns early without saving or posting. With 12 stored, a
        // decrease saves 11 and posts it.
        int fontSize = SpUtils.getFontSize(context);
        if (type == 1) {
            if (fontSize == 16) {
                return;
            } else {
                fontSize = fontSize + 1;
            }
        } else {
            if (fontSize == 11) {
                return;
            } else {
                fontSize = fontSize - 1;
            }
        }
        // The size is saved before the event is posted, so a subscriber that rereads SpUtils sees
        // the same value the event carries.
        SpUtils.saveFontSize(fontSize, context);
        DayOrNight dayOrNight = new DayOrNight();
        dayOrNight.setFont_size(fontSize);
        EventBus.getDefault().post(dayOrNight);
    }

    /**
     * 日间模式和夜间模式
     */
    private void isNight(boolean isNight) {
        // Persisted first, then posted; only the night flag is set on this event, not a font size.
        SpUtils.saveNight(isNight, context);
        DayOrNight dayOrNight = new DayOrNight();
        dayOrNight.setNotDay(isNight);
        EventBus.getDefault().post(dayOrNight);
    }

    public void show() {
        // Places the popup at the top of the screen, offset 100 px right and 150 px down.
        showAtLocation(view, Gravity.TOP, 100, 150);
    }
}
