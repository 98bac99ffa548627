/*
 * Flat tariff data for analytics, where the ruble amount may be null.
 */
package ru.evlarex.domain.payments.model

data class TariffAnalytics(val uuid: String, val tariffName: String, val tariffAmountRub: Float?)
