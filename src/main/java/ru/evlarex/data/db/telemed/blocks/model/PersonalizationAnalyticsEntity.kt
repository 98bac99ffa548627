/*
 * Room table with one personalization row per page type; all other fields are nullable, and a null
 * withPersonalization reads back as false.
 */
package ru.evlarex.data.db.telemed.blocks.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PersonalizationAnalyticsEntity(
    @PrimaryKey val pageType: String,
    val withPersonalization: Boolean?,
    val specialityName: String?,
    val specialityId: Int?,
    val segmentName: String?,
    val segmentId: Int?,
    val payWallHeaderType: String?,
    val analyticName: String?
)
