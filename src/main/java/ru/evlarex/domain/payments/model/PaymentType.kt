/*
 * Lists the payment types, with checks for card types and for the one type that needs an external
 * form.
 */
package ru.evlarex.domain.payments.model

public enum class PaymentType {
    BANK_CARD,
    SBERBANK,
    YOO_MONEY,
    BANK_CARD_INTERNATIONAL,
    YANDEX_PAY,
    FREE_PAY;

    /**
     * True for both domestic and international cards.
     */
    public fun isBankCard() : Boolean = this == BANK_CARD || this == BANK_CARD_INTERNATIONAL

    public fun needsExternalPaymentForm(): Boolean = this == YANDEX_PAY
}
