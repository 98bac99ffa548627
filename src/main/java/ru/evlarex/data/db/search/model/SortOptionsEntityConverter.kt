/*
 * Room converter from a stored key to a sort order; null or unknown keys give null.
 */
package ru.evlarex.data.db.search.model

import androidx.room.TypeConverter

internal object SortOptionsEntityConverter {
    @JvmStatic
    @TypeConverter
    internal fun fromValue(value: String?): SortOptionsEntity? =
        SortOptionsEntity.entries.firstOrNull { it.value == value }
}
