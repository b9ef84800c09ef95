/*
 * Stand-in for org.sufficientlysecure.htmltextview.HtmlTextView (an HTML-rendering TextView library
 * that no registry here serves), written from this app's calls: a TextView showing HTML through
 * the platform's Html.fromHtml.
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html, Html.ImageGetter imageGetter) {
        setText(Html.fromHtml(html, imageGetter, null));
    }
}
