/*
 * Stand-in for org.sufficientlysecure.htmltextview.HtmlHttpImageGetter (from the same unserved
 * HtmlTextView library), written from this app's calls: it loads the http images of the HTML with
 * Glide and sets the text again once an image has arrived.
 */
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private final TextView textView;

    public HtmlHttpImageGetter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(textView).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                drawable.addLevel(1, 1, new BitmapDrawable(textView.getResources(), resource));
                drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                drawable.setLevel(1);
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return drawable;
    }
}
