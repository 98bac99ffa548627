/*
 * Room converter turning a stored string into a billing interval; null stays null.
 */
package ru.evlarex.data.db.subscription.model

import androidx.room.TypeConverter

object TariffIntervalEntityConverter {
    @TypeConverter
    fun fromValue(value: String?): TariffIntervalEntity? {
        return value?.let { TariffIntervalEntity.fromValue(it) }
    }
}
