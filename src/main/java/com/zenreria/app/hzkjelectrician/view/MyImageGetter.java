package com.zenreria.app.hzkjelectrician.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the images of a question's HTML with Glide; the text is shown at once and set again when
 * an image has arrived.
 */
public class MyImageGetter implements Html.ImageGetter {
    private Context context;
    private TextView textView;

    public MyImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), resource));
                drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                drawable.setLevel(1);
                //重新设置文字，让图片显示出来
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return drawable;
    }
}
