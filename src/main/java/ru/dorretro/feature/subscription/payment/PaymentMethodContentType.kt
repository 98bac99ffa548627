/*
 * Enumerates ten kinds of payment screen content, from receipt items and payment methods to
 * spacers.
 */
package ru.dorretro.feature.subscription.payment

internal enum class PaymentMethodContentType {
    ReceiptItem,

    ExtendedSubscriptionOption,

    PaymentMethodTitle,

    PaymentMethod,

    PayButton,

    Email,

    Agreement,

    Divider,

    Spacer,

    DiariesInformer
}
