/*
 * Defines the Room row for the Updates table: a version code, its update type and when it was
 * checked. Through the listed converters, the type is stored as its lowercase value and checkedAt
 * as ISO-8601 text.
 */
package ru.evlarex.data.db.update

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.evlarex.data.db.typeconverters.LocalDateTimeConverter
import java.time.LocalDateTime

@Entity(tableName = "Updates")
@TypeConverters(UpdateTypeEntityConverter::class, LocalDateTimeConverter::class)
internal data class UpdateEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "version_code")
    val versionCode: Int,
    @ColumnInfo(name = "update_type")
    val updateType: UpdateTypeEntity,
    @ColumnInfo(name = "checked_at")
    val checkedAt: LocalDateTime,
)
