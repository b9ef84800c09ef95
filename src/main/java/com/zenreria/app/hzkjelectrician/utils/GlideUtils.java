/*
 * Wraps Glide image loading: isDestroy reports an activity that is null, finishing or destroyed,
 * so callers can skip loading into it, and getImageUrl prefixes URL.BASE_URL to a path before it
 * is loaded.
 */
package com.zenreria.app.hzkjelectrician.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenreria.app.hzkjelectrician.constant.URL;

/**
 * Image loading with Glide.
 */
public class GlideUtils {

    //Glide 不能给已销毁的页面加载图片
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static void myinto(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    //服务器返回的图片路径补全为地址
    public static String getImageUrl(String path) {
        return URL.BASE_URL + path;
    }
}
