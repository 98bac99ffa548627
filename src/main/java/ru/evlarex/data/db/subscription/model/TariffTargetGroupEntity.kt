/*
 * Describes a tariff target group: nullable id, sort order, highlight flag and two accent colours.
 */
package ru.evlarex.data.db.subscription.model

import androidx.room.TypeConverters

@TypeConverters
data class TariffTargetGroupEntity(
    val id: Int?,
    val sort: Int,
    val highlighted: Boolean,
    val accentColor: AccentColorTypeEntity,
    val selectColor: AccentColorTypeEntity,
)
