/*
 * Turns a map of tag parameters into org.json values, inferring each value's JSON type from its
 * text. The receivers send the result on to a provider's static setter. Entries whose text is
 * "null", empty or "[]" are dropped, so the result can have fewer keys than the map.
 */
package com.selmevan.app.gtm

import android.util.Log
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JsonConverter {

    /**
     * Returns null instead of throwing, so toJsonObject can try each parse in turn and fall
     * through to the next case.
     */
    private fun parseJsonArray(jsonString: String): JSONArray? {
        return try {
            JSONArray(jsonString)
        } catch (e: JSONException) {
            null
        }
    }

    private fun parseJsonObject(jsonString: String): JSONObject? {
        return try {
            JSONObject(jsonString)
        } catch (e: JSONException) {
            null
        }
    }

    fun toJsonObject(variableParams: Map<String, Any>) : JSONObject {
        val jsonObject = JSONObject()
        variableParams.forEach { (key, value) ->
            Log.d("GoogleTagManager", "receiver value: $key = $value ")
            // Cases are tried in order: array, object, quoted string, number, boolean, then the
            // raw value. For example "[1,2]" becomes an array, "\"abc\"" becomes abc, "7" becomes
            // 7.0, and "{}" is kept as an empty object.
            if (value.toString() != "null" && value.toString() != "" && value.toString() != "[]") {
                val valueJsonObject = parseJsonObject(value.toString())
                val valueJsonArray = parseJsonArray(value.toString())

                if (valueJsonArray != null) {
                    jsonObject.put(key, valueJsonArray)
                } else if (valueJsonObject != null) {
                    jsonObject.put(key, valueJsonObject)
                } else if (value.toString().startsWith("\"") && value.toString().endsWith("\"")) {
                    // This removes every quote character, including any inside the text.
                    jsonObject.put(key, value.toString().replace("\"", ""))
                } else if (value.toString().toDoubleOrNull() != null) {
                    jsonObject.put(key, value.toString().toDouble())
                } else if (value.toString() == "true" || value.toString() == "false") {
                    jsonObject.put(key, value.toString().toBoolean())
                } else {
                    jsonObject.put(key, value)
                }
            }
        }
        return jsonObject
    }


    /**
     * The converted map becomes element 0 of a new array, which is the element SkuJsonProvider
     * appends.
     */
    fun toJsonArray(variableParams: Map<String, Any>) : JSONArray {
        var jsonArray = JSONArray()
        jsonArray.put(toJsonObject(variableParams))

        return jsonArray
    }
}
