/*
 * Room converter from a stored key to a section; null or unmatched keys yield null.
 */
package ru.evlarex.data.db.search.model

import androidx.room.TypeConverter

internal object SearchSectionTypeEntityConverter {
    @JvmStatic
    @TypeConverter
    internal fun fromValue(value: String?): SearchSectionTypeEntity? =
        SearchSectionTypeEntity.entries.firstOrNull { it.value == value }
}
