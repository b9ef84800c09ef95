/*
 * Gives the app's screens shared helpers: starting another activity with optional extras, short
 * toasts, and one non-cancelable progress dialog that is created on first use, reused, and
 * dismissed in onDestroy.
 */
package com.zenreria.app.hzkjelectrician.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens: navigation, toasts and a loading dialog.
 */
public class BaseActivity extends FragmentActivity {
    private ProgressDialog loadingDialog;

    /**
     * startActivity may be called from any thread.
     */
    public void goToActivity(Class<?> cls) {
        goToActivity(cls, null);
    }

    public void goToActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle starts the activity without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showtoast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showloading(String msg) {
        // Built once and reused, so repeated calls only change the message and do not stack
        // dialogs.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            // Back does not close it; only hideloading does.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    public void hideloading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing before the activity goes, so it is not left
        // attached to a destroyed window.
        hideloading();
        super.onDestroy();
    }
}
