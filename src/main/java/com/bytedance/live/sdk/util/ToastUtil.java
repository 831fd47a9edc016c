/*
 * Shows one toast at a time: the shared static mToast is cancelled before a new one is built from
 * the application context, so quick successive messages replace each other instead of queuing.
 * displayToastCenter shows longer and centered.
 */
package com.bytedance.live.sdk.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    public static Toast mToast;

    public static void displayToast(Context context, String message) {
        if (mToast != null) mToast.cancel();
        mToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        mToast.setText(message);
        mToast.show();
    }

    public static void displayToastCenter(Context context, String message) {
        if (mToast != null) mToast.cancel();
        mToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
        mToast.setText(message);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }
}
