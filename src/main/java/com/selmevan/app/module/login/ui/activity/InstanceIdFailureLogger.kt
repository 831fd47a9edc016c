package com.selmevan.app.module.login.ui.activity

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Holds no state, so one shared instance serves every call.
 */
internal object InstanceIdFailureLogger : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // Logs the exception only when task.isSuccessful is false; otherwise the result is ignored.
        if (!task.isSuccessful) {
            Log.d("", "getInstanceId failed", task.exception)
        }
    }
}
