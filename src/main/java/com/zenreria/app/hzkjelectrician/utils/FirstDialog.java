package com.zenreria.app.hzkjelectrician.utils;

import android.content.Context;

import com.zenreria.app.hzkjelectrician.R;

/**
 * First-run consent to the user agreement and privacy policy: left accepts, right declines. It
 * cannot be cancelled, so the user has to choose.
 */
public class FirstDialog extends CustomDialog {

    public FirstDialog(Context context) {
        super(context, context.getString(R.string.dialog_first_msg), context.getString(R.string.dialog_first_agree),
                context.getString(R.string.dialog_first_disagree));
        setCancelable(false);
    }
}
