/*
 * Converts tariff prices both ways between the stored TariffPriceEntity and the domain
 * TariffPrice, copying each amount, discount and promo-code field unchanged. Only the currency and
 * the products price change type: the currency code string is wrapped in CurrencyCode going to the
 * domain and read back through its value going to storage, and a null products price stays null
 * either way.
 */
package ru.evlarex.data.db.subscription.model

import ru.evlarex.domain.payments.model.Currency
import ru.evlarex.domain.payments.model.CurrencyCode
import ru.evlarex.domain.payments.model.TariffPrice
import ru.evlarex.domain.payments.model.TariffProductsPrice

fun TariffPriceEntity.toTariffPrice(): TariffPrice = TariffPrice(
    amount = amount,
    amountBase = amountBase,
    amountPerMonth = amountPerMonth,
    discountValue = discountValue,
    discountPercent = discountPercent,
    currency = Currency(
        code = CurrencyCode(currency.code),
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
    productsPrice = productsPrice?.run {
        // Inside run the receiver is the entity's products price, so both nullable amounts copy
        // across as they are, nulls included.
        TariffProductsPrice(
            defaultTariffAmount = defaultTariffAmount,
            extendedTariffAmount = extendedTariffAmount,
        )
    },
)

/**
 * Mirrors toTariffPrice field for field, rebuilding the stored currency from the domain Currency's
 * parts.
 */
fun TariffPrice.toTariffPriceEntity(): TariffPriceEntity = TariffPriceEntity(
    amount = amount,
    amountBase = amountBase,
    amountPerMonth = amountPerMonth,
    discountValue = discountValue,
    discountPercent = discountPercent,
    currency = TariffPriceCurrencyEntity(
        code = currency.code.value,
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
    productsPrice = productsPrice?.run {
        TariffProductsPriceEntity(
            defaultTariffAmount = defaultTariffAmount,
            extendedTariffAmount = extendedTariffAmount,
        )
    },
)
