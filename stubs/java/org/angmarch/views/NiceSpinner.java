/*
 * Stand-in for org.angmarch.views.NiceSpinner (a drop-down spinner library that no registry here
 * serves), written from this app's calls: it shows the chosen row's text, a tap opens a list of the
 * rows, and picking one shows it and reports its position to the listener.
 */
package org.angmarch.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.List;

public class NiceSpinner extends TextView {
    private CharSequence[] items = new CharSequence[0];
    private AdapterView.OnItemSelectedListener listener;

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext()).setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setText(items[which]);
                        if (listener != null) {
                            listener.onItemSelected(null, NiceSpinner.this, which, which);
                        }
                    }
                }).show();
            }
        });
    }

    /** Shows the rows' texts; the first row is shown as chosen. */
    public <T> void attachDataSource(List<T> list) {
        items = new CharSequence[list.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(list.get(i));
        }
        setText(items.length > 0 ? items[0] : "");
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
