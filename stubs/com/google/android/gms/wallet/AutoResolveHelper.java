// Stand-in for play-services-wallet's AutoResolveHelper (no registry serves it): when the task ends, the activity's
// onActivityResult gets requestCode with RESULT_OK, RESULT_CANCELED for a cancelled task, else RESULT_ERROR with the Status in the intent.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        // Unlike the library, a resolvable failure never opens its resolution screen, and on
        // success the intent carries no result such as PaymentData.
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            int result = Activity.RESULT_OK;
            if (!done.isSuccessful()) {
                Exception e = done.getException();
                Status status = e instanceof ApiException ? new Status(((ApiException) e).getStatusCode(), e.getMessage()) : Status.RESULT_INTERNAL_ERROR;
                result = status.isCanceled() ? Activity.RESULT_CANCELED : RESULT_ERROR;
                data.putExtra(EXTRA_STATUS, status);
            }
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, requestCode, result, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(EXTRA_STATUS);
    }
}
