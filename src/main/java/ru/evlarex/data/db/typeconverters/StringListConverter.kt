/*
 * Stores String lists as JSON text through a lazy Gson. A null list is written as NULL, but a NULL
 * column or JSON null reads back as an empty list, never null.
 */
package ru.evlarex.data.db.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringListConverter {

    private val type = object : TypeToken<List<String>?>() {}.type
    private val gson by lazy { Gson() }

    @TypeConverter
    fun toStringList(value: String?): List<String> = value?.let { gson.fromJson<List<String>?>(it, type) }.orEmpty()

    /**
     * A null list is stored as NULL.
     */
    @TypeConverter
    fun List<String>?.toStringListJson(): String? = this?.let { gson.toJson(it, type) }
}
