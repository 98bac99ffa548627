/*
 * Maps a nullable `PaymentType` to its API string, and null to null. The `when` covers every
 * constant plus null, so a new enum constant will not compile until it is mapped here.
 */
@file:JvmName("PaymentTypeKt")

package ru.evlarex.domain.payments.model

public fun PaymentType?.toApiValue(): String? = when (this) {
    PaymentType.BANK_CARD -> "card"
    PaymentType.SBERBANK -> "sberpay"
    PaymentType.YOO_MONEY -> "yoo_money"
    PaymentType.BANK_CARD_INTERNATIONAL -> "international_card"
    PaymentType.YANDEX_PAY -> "yandex_pay"
    PaymentType.FREE_PAY -> "free_pay"
    null -> null
}
