/*
 * Holds a lazily built Gson and the reflected nullable Map<String, Boolean> type.
 */
package ru.evlarex.data.db.typeconverters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class UserSegmentsConverter {

    val gsonLazy = lazy { Gson() }
    val mapType = object : TypeToken<Map<String, Boolean>?>() {}.type
}
