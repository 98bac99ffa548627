/*
 * Tariff analytics payload: per-tariff entries plus the extended tariff's name, ruble amount and
 * segments. The list itself and each segment in it may be null.
 */
package ru.evlarex.data.net.payments.model

import com.google.gson.annotations.SerializedName

data class TariffsAnalyticsResponse(
    @SerializedName("tariffs")
    val tariffs: List<TariffAnalyticsDto>?,
    @SerializedName("extended_tariff_name")
    val extendedTariffName: String?,
    @SerializedName("extended_tariff_amount_rub")
    val extendedTariffAmountRub: Float?,
    @SerializedName("extended_tariff_segments")
    val extendedTariffSegments: List<String?>?,
)
