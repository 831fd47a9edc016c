package com.selmevan.app.gtm

import android.util.Log
import androidx.annotation.Keep
import com.google.android.gms.tagmanager.CustomVariableProvider
import org.json.JSONArray

@Keep
class SkuJsonProvider : CustomVariableProvider {

    companion object {
        @JvmStatic private var value = ""

        /**
         * @param isNewArray being true means we need create new Json Array.
         */
        fun updateValue(isNewArray: Boolean, newValue: Any?) {
            // When isNewArray is false, value must already hold JSON array text, or JSONArray
            // throws JSONException.
            synchronized(SkuJsonProvider::class.java) {
                value =
                        if (isNewArray) {
                            newValue.toString()
                        } else {
                            // Only element 0 of newValue is appended, e.g. value [{"a":1}] plus newValue
                            // [{"b":2}] gives [{"a":1},{"b":2}].
                            val newJsonArray: JSONArray = JSONArray(value).put(JSONArray(newValue.toString()).get(0))
                            newJsonArray.toString()
                        }
            }
            Log.d("GoogleTagManager", "SkuJsonProvider:$value")
        }
    }

    override fun getValue(variableParams: MutableMap<String, Any>?): String? {
        synchronized(SkuJsonProvider::class.java) {
            return value
        }
    }
}
