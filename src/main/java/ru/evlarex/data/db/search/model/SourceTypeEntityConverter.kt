/*
 * Room converter from a stored key to a source type; unmatched or null keys give null.
 */
package ru.evlarex.data.db.search.model

import androidx.room.TypeConverter

internal object SourceTypeEntityConverter {
    @JvmStatic
    @TypeConverter
    internal fun fromValue(value: String?): SourceTypeEntity? =
        SourceTypeEntity.entries.firstOrNull { it.value == value }
}
