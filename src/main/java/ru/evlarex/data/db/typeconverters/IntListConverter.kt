/*
 * Stores Int lists as JSON text through a lazily created Gson, so a NULL column reads back as
 * null.
 */
package ru.evlarex.data.db.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class IntListConverter {
    /**
     * The captured element type makes Gson decode Integers rather than Doubles.
     */
    private val type = object : TypeToken<List<Int>?>() {}.type

    private val gsonLazy = lazy { Gson() }

    @TypeConverter
    fun toIntList(value: String?): List<Int>? = value?.let { gsonLazy.value.fromJson<List<Int>>(it, type) }

    /**
     * A null list is stored as NULL.
     */
    @TypeConverter
    fun List<Int?>?.toStringJson(): String? = this?.let { gsonLazy.value.toJson(it, type) }
}
