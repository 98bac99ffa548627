/*
 * Holds the city as stored with a user. Its tab bar type uses the stored enum and may be null.
 */
package ru.evlarex.data.db.user

import androidx.room.TypeConverters

@TypeConverters
data class CityEntity(
    val id: Int?,
    val name: String,
    val code: String?,
    val isPrimary: Boolean,
    val isBigCity: Boolean,
    val withoutCoords: Boolean,
    val tabBarType: BottomNavTypeEntity?,
    val townId: Int?,
    val townName: String?,
)
