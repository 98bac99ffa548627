/*
 * Display settings of a tariff target group parsed from JSON. The accent and select colors share
 * AccentColorDto, and a missing sort or highlighted key leaves null.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class TariffTargetGroupDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("sort") val sort: Int?,
    @SerializedName("highlighted") val highlighted: Boolean?,
    @SerializedName("accent_color") val accentColor: AccentColorDto?,
    @SerializedName("select_color") val selectColor: AccentColorDto?,
)
