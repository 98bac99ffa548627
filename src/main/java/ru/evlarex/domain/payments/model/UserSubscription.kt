package ru.evlarex.domain.payments.model

/**
 * The user's subscription as the server reports it; [subscription] is null when there is none.
 */
data class UserSubscription(
    val subscription: Subscription?,
) {
    /** True only while the server reports the subscription as active. */
    fun isActive(): Boolean = subscription?.status == SubscriptionStatus.ACTIVE
}
