/*
 * Turns the nullable price DTO into the domain TariffPrice. Missing numbers get defaults, and a
 * response without a currency is rejected instead of mapped.
 */
package ru.evlarex.data.net.payments.model

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.payments.currencyToDomain
import ru.evlarex.domain.payments.model.TariffPrice
import ru.evlarex.domain.payments.model.TariffProductsPrice

fun TariffPriceDto.toTariffPrice(): TariffPrice {
    // A missing amount, discount, per-month amount or transaction price becomes 0, and a missing
    // promoCodeApplied becomes false. amountBase and the promo-code amounts stay null. A null
    // currency throws BackendFailure, so no TariffPrice is built without one.
    return TariffPrice(
        amount = amount ?: 0.0f,
        amountBase = amountBase,
        discountValue = discountValue ?: 0.0f,
        discountPercent = discountPercent ?: 0,
        amountPerMonth = amountPerMonth ?: 0.0f,
        currency = currencyToDomain(currency ?: throw BackendFailure("Property ${CurrencyDto::class.simpleName} is null")),
        amountWithPromoCode = amountWithPromoCode,
        promoCodeApplied = promoCodeApplied ?: false,
        discountValueWithPromoCode = discountValueWithPromoCode,
        discountPercentWithPromoCode = discountPercentWithPromoCode,
        amountPerMonthWithPromoCode = amountPerMonthWithPromoCode,
        transactionPrice = transactionPrice ?: 0.0f,
        productsPrice = productsPrice?.let {
            // A null productsPrice stays null. When it is present, both amounts are copied as they
            // are, nulls included.
            TariffProductsPrice(
                defaultTariffAmount = it.defaultTariffAmount,
                extendedTariffAmount = it.extendedTariffAmount
            )
        }
    )
}
