package ru.dorretro.core.ui.model

import ru.evlarex.domain.payments.model.SubscriptionStatus

/**
 * Статус подписки или сертификата для UI. NONE is "no subscription"; COMPLETED, REFUNDED,
 * REQUIRES_REFUND and EXTERNAL_ISSUING_PROCESS are the states of a certificate's purchase.
 */
enum class SubscriptionStatusUiModel {
    NONE,
    ACTIVE,
    WAITING_FOR_ACTIVATION,
    WAITING_FOR_PAYMENT,
    EXPIRED,
    CANCELED,
    COMPLETED,
    REFUNDED,
    REQUIRES_REFUND,
    EXTERNAL_ISSUING_PROCESS,
    OTHER,
}

fun SubscriptionStatus.toUiModel(): SubscriptionStatusUiModel = when (this) {
    SubscriptionStatus.ACTIVE -> SubscriptionStatusUiModel.ACTIVE
    SubscriptionStatus.WAITING_FOR_ACTIVATION -> SubscriptionStatusUiModel.WAITING_FOR_ACTIVATION
    SubscriptionStatus.WAITING_FOR_PAYMENT -> SubscriptionStatusUiModel.WAITING_FOR_PAYMENT
    SubscriptionStatus.EXPIRED -> SubscriptionStatusUiModel.EXPIRED
    SubscriptionStatus.CANCELED -> SubscriptionStatusUiModel.CANCELED
    SubscriptionStatus.OTHER -> SubscriptionStatusUiModel.OTHER
}
