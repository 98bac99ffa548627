/*
 * Holds the default and extended tariff amounts, either of which may be null.
 */
package ru.evlarex.data.db.subscription.model

data class TariffProductsPriceEntity(
    val defaultTariffAmount: Float?,
    val extendedTariffAmount: Float?,
)
