package com.zenreria.app.hzkjelectrician.view;

import android.content.Context;
import android.widget.TextView;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

/**
 * Loads the images of a question's HTML as the analysis does (HtmlHttpImageGetter); the text is
 * shown at once and set again when an image has arrived.
 */
public class MyImageGetter extends HtmlHttpImageGetter {
    public MyImageGetter(Context context, TextView textView) {
        super(textView);
    }
}
