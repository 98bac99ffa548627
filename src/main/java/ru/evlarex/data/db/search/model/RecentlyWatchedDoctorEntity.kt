package ru.evlarex.data.db.search.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import ru.evlarex.data.db.typeconverters.SpecialtyListTypeConverter
import ru.evlarex.domain.common.model.Specialty

/**
 * A doctor the user opened, with the time it was added (epoch seconds, UTC); specialties are kept
 * as one JSON text column.
 */
@Entity(tableName = "RecentlyWatchedDoctors")
@TypeConverters(SpecialtyListTypeConverter::class, GenderEntityConverter::class)
data class RecentlyWatchedDoctorEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "date_added")
    val dateAdded: Long,
    val picture: String?,
    val name: String?,
    val specialties: List<Specialty>,
    val category: String?,
    val degree: String?,
    val experience: Int?,
    val rating: Float?,
    @ColumnInfo(name = "responses_count")
    val responsesCount: Int?,
    @ColumnInfo(name = "scores_count")
    val scoresCount: Int?,
    val gender: GenderEntity?,
    val favourite: Boolean,
)
