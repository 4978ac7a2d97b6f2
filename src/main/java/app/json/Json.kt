/*
 * Kotlin extension functions that forward to AppUtils and cast its untyped results to typed lists.
 * The casts are unchecked, so a wrong element type fails only where an element is used.
 */
package app.json

import app.util2.AppUtils
import org.json.JSONArray
import org.json.JSONObject

// The app's JSON list readers as Kotlin extensions; the work is in AppUtils.

@Suppress("UNCHECKED_CAST")
fun JSONObject.optStringList(key: String): List<String> = AppUtils.optStringList(this, key) as List<String>

@Suppress("UNCHECKED_CAST")
fun JSONObject.optObjectList(key: String): List<JSONObject> = AppUtils.optObjectList(this, key) as List<JSONObject>

fun JSONArray.toList(): List<Any?> = AppUtils.toList(this)
