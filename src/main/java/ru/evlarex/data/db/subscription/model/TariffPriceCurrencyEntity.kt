/*
 * Currency of a tariff price: its code, image URL, name and symbol.
 */
package ru.evlarex.data.db.subscription.model

data class TariffPriceCurrencyEntity(
    val code: String,
    val imageUrl: String,
    val name: String,
    val symbol: String,
)
