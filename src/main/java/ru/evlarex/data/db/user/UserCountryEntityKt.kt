/*
 * Turns stored country and tariff currency records into their domain models, copying fields one to
 * one.
 */
package ru.evlarex.data.db.user

import ru.evlarex.data.db.subscription.model.TariffPriceCurrencyEntity
import ru.evlarex.domain.payments.model.Currency
import ru.evlarex.domain.payments.model.CurrencyCode
import ru.evlarex.domain.search.model.Country

/**
 * The stored country carries no separate country code, so countryCode stays null.
 */
fun UserCountryEntity.toCountryDomain(): Country = Country(
    id = id,
    code = code,
    name = name,
    imageUrl = imageUrl,
    highlight = highlight,
    countryCode = null,
)

/**
 * Wraps the raw code string in CurrencyCode, and passes the image URL, name and symbol through
 * unchanged.
 */
fun TariffPriceCurrencyEntity.toCurrencyDomain(): Currency = Currency(
    code = CurrencyCode(code),
    imageUrl = imageUrl,
    name = name,
    symbol = symbol,
)
