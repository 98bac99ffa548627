/*
 * Parcelable display settings for one tariff target group, with an ordering key and two color
 * choices.
 */
package ru.evlarex.domain.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TariffTargetGroup(
    val id: Int?,
    val sort: Int,
    val highlighted: Boolean,
    val accentColor: AccentColorType,
    val selectColor: AccentColorType
): Parcelable
