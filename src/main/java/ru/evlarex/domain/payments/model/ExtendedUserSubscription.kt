package ru.evlarex.domain.payments.model

/**
 * The user's extended subscription as the server reports it; [subscription] is null when there is
 * none.
 */
data class ExtendedUserSubscription(
    val subscription: ExtendedSubscription?,
)
