/*
 * Converts tariff prices both ways between the UI model and the domain TariffPrice, copying each
 * field by name without change. The currency and the optional products price are nested objects,
 * so each direction builds a new object of the other layer's type for them. A null products price
 * stays null.
 */
package ru.dorretro.core.ui.model

import ru.evlarex.domain.payments.model.Currency
import ru.evlarex.domain.payments.model.TariffPrice
import ru.evlarex.domain.payments.model.TariffProductsPrice

/**
 * Used when a UI price has to be handed back to the domain layer.
 */
fun TariffPriceUiModel.toTariffPrice() =
    TariffPrice(
        amount = amount,
        amountBase = amountBase,
        amountPerMonth = amountPerMonth,
        discountValue = discountValue,
        discountPercent = discountPercent,
        currency = Currency(
            code = currency.code,
            imageUrl = currency.imageUrl,
            name = currency.name,
            symbol = currency.symbol,
        ),
        promoCodeApplied = promoCodeApplied,
        amountWithPromoCode = amountWithPromoCode,
        discountValueWithPromoCode = discountValueWithPromoCode,
        discountPercentWithPromoCode = discountPercentWithPromoCode,
        amountPerMonthWithPromoCode = amountPerMonthWithPromoCode,
        transactionPrice = transactionPrice,
        productsPrice = productsPrice?.let {
            // This runs only when productsPrice is non-null; the smart-cast property is read
            // instead of it, and both hold the same value.
            TariffProductsPrice(
                defaultTariffAmount = productsPrice.defaultTariffAmount,
                extendedTariffAmount = productsPrice.extendedTariffAmount,
            )
        }
    )

fun TariffPrice.toTariffPriceUiModel() =
    TariffPriceUiModel(
        amount = amount,
        amountBase = amountBase,
        amountPerMonth = amountPerMonth,
        discountValue = discountValue,
        discountPercent = discountPercent,
        currency = CurrencyUiModel(
            code = this.currency.code,
            imageUrl = this.currency.imageUrl,
            name = this.currency.name,
            symbol = this.currency.symbol,
        ),
        promoCodeApplied = promoCodeApplied,
        amountWithPromoCode = amountWithPromoCode,
        discountValueWithPromoCode = discountValueWithPromoCode,
        discountPercentWithPromoCode = discountPercentWithPromoCode,
        amountPerMonthWithPromoCode = amountPerMonthWithPromoCode,
        transactionPrice = transactionPrice,
        productsPrice = productsPrice?.let {
            // Both amounts stay nullable, so a products price whose amounts are null still maps to
            // an object, not to null.
            TariffProductsPriceUiModel(
                defaultTariffAmount = it.defaultTariffAmount,
                extendedTariffAmount = it.extendedTariffAmount,
            )
        }
    )
