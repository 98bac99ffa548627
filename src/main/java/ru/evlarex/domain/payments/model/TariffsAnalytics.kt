/*
 * Analytics payload that pairs per-tariff entries with the extended tariff's name, amount and
 * segments.
 */
package ru.evlarex.domain.payments.model

data class TariffsAnalytics(
    val tariffs: List<TariffAnalytics>,
    val extendedTariffName: String,
    val extendedTariffAmountRub: Float?,
    val extendedTariffSegments: List<String>
)
