/*
 * Holds one conversion from sp to whole pixels, read from the context's display metrics.
 */
package com.zenreria.app.hzkjelectrician.utils;

import android.content.Context;

/**
 * Small unit conversions.
 */
public class Utils {

    //sp 转 px，跟随系统字体缩放
    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the cast rounds to the nearest pixel: 14 sp at scale 2.75 is 38.5,
        // which gives 39.
        return (int) (spValue * fontScale + 0.5f);
    }
}
