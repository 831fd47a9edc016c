/*
 * A singleton function object with the failure-callback shape that OrderDetailResultObserver
 * passes to handleError; invoking it only writes the error code, field errors and data to the
 * debug log.
 */
package com.selmevan.app.module.order.ui.activity

import android.util.Log
import com.selmevan.app.model2.FieldError

object OrderDetailFailureLogger : ((Int, List<FieldError>?, String?) -> Unit) {
    override fun invoke(errorCode: Int, fieldList: List<FieldError>?, data: String?) {
        logFailure(errorCode, fieldList, data)
    }

    private fun logFailure(errorCode: Int, fieldList: List<FieldError>?, data: String?) {
        Log.d("ddd","orderdetail order failed errorCode $errorCode , fieldList $fieldList , data $data")
    }
}
