package com.zenreria.app.hzkjelectrician.view;

import android.content.Context;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.utils.CustomDialog;

/**
 * Asks how to log in: the left button is WeChat login, the right one account login. The dialog
 * closes after either button.
 */
public class LoginDialog extends CustomDialog {

    public LoginDialog(Context context) {
        super(context, context.getString(R.string.dialog_login_title), context.getString(R.string.dialog_login_wx),
                context.getString(R.string.dialog_login_account));
    }
}
