package ru.evlarex.data.db.search.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A clinic the user opened, with the time it was added (epoch seconds, UTC). Only the first photo,
 * phone and metro station of the clinic are kept.
 */
@Entity(tableName = "RecentlyWatchedClinics")
data class RecentlyWatchedClinicEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "date_added")
    val dateAdded: Long,
    val name: String,
    val picture: String?,
    val rating: Float?,
    val address: String,
    @ColumnInfo(name = "response_count")
    val responseCount: Int?,
    @ColumnInfo(name = "scores_count")
    val scoresCount: Int?,
    val phone: String?,
    val favorite: Boolean,
    @Embedded(prefix = "metro_station_")
    val metroStation: MetroStationEntity?,
    @ColumnInfo(name = "has_sign_btn")
    val hasSignBtn: Boolean?,
    @ColumnInfo(name = "has_call_btn")
    val hasCallBtn: Boolean?,
    @ColumnInfo(name = "has_rta")
    val hasRta: Boolean?,
)
