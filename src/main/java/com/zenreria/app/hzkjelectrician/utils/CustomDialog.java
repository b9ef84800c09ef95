/*
 * Shows a styled two-button dialog. The message and button texts are stored at construction and
 * put into the layout in onCreate, which runs when the dialog is first shown. A click on either
 * button calls the matching listener method, if a listener is set, before the dialog is dismissed.
 */
package com.zenreria.app.hzkjelectrician.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenreria.app.hzkjelectrician.R;

/**
 * Question dialog with a message and two buttons; the listener hears which one was pressed, then
 * the dialog closes.
 */
public class CustomDialog extends Dialog implements View.OnClickListener {
    private String msg;
    private String leftStr;
    private String rightStr;
    private DialogListener listener;

    public CustomDialog(Context context, String msg, String leftStr, String rightStr) {
        super(context, R.style.DialogStyle);
        this.msg = msg;
        this.leftStr = leftStr;
        this.rightStr = rightStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom);
        ((TextView) findViewById(R.id.dialog_message)).setText(msg);
        TextView left = findViewById(R.id.dialog_left);
        TextView right = findViewById(R.id.dialog_right);
        left.setText(leftStr);
        right.setText(rightStr);
        left.setOnClickListener(this);
        right.setOnClickListener(this);
    }

    public interface DialogListener {
        void onLeftButton();

        void onRightButton();
    }

    public void setOnDialogListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // With no listener, a click only closes the dialog; any view other than dialog_left is
        // treated as the right button.
        if (listener != null) {
            if (view.getId() == R.id.dialog_left) {
                listener.onLeftButton();
            } else {
                listener.onRightButton();
            }
        }
        // Runs on every click, after the listener method has returned.
        dismiss();
    }
}
