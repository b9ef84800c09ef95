package com.zenreria.app.hzkjelectrician.utils;

import android.app.Activity;
import android.content.Intent;

import com.zenreria.app.hzkjelectrician.R;
import com.zenreria.app.hzkjelectrician.activity.VipActivity;
import com.zenreria.app.hzkjelectrician.activity.user.LoginActivity;
import com.zenreria.app.hzkjelectrician.view.LoginDialog;

/**
 * The free-use limit: while the server's limit flag is on, a user who is not VIP gets the
 * server's number of free uses (limitTimes), counted in SpUtils' commentTime. Past them it asks
 * the user to log in, or to open VIP, and refuses.
 */
public class PermissionUtil {

    /**
     * @param mode 1 counts one use, 0 only checks
     * @return true when the use is allowed
     */
    public static boolean isJeep(final Activity activity, CustomDialog dialog, int mode, LoginDialog loginDialog) {
        if (!SpUtils.getLimit(activity) || SpUtils.getVip(activity)) {
            return true;
        }
        // commentTime是下一次使用的序号，从1开始
        int time = SpUtils.getCommentTime(activity);
        if (time <= SpUtils.getLimitTimes(activity)) {
            if (mode == 1) {
                SpUtils.saveCommentTime(time + 1, activity);
            }
            return true;
        }
        // 调用方拿不回这里新建的对话框，所以传入的对话框不使用
        final boolean login = SpUtils.getLoginState(activity);
        final CustomDialog limitDialog = new CustomDialog(activity,
                activity.getString(login ? R.string.limit_vip_tip : R.string.limit_login_tip),
                activity.getString(R.string.limit_cancel),
                activity.getString(login ? R.string.limit_open_vip : R.string.limit_go_login));
        limitDialog.setOnDialogListener(new CustomDialog.DialogListener() {
            @Override
            public void onLeftButton() {
                limitDialog.dismiss();
            }

            @Override
            public void onRightButton() {
                activity.startActivity(new Intent(activity, login ? VipActivity.class : LoginActivity.class));
                limitDialog.dismiss();
            }
        });
        limitDialog.show();
        return false;
    }
}
