/*
 * Room row for a custom date range keyed by id, with both bounds stored as text through
 * AppDateTypeConverter.
 */
package ru.evlarex.data.db.inmemory.filter

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.evlarex.data.db.typeconverters.AppDateTypeConverter
import ru.evlarex.domain.common.model.AppDate

@Entity(tableName = "CustomDatesFilter")
@TypeConverters(AppDateTypeConverter::class)
data class CustomDatesFilterEntity(
    @PrimaryKey val id: Long,
    val from: AppDate,
    val to: AppDate,
)
