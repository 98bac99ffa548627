/*
 * There are three transaction kinds: a subscription, an extended subscription, or both. The two
 * predicates sort them by which part they include.
 */
package ru.evlarex.domain.payments.model

enum class TransactionType {
    SUBSCRIPTION, EXTENDED_SUBSCRIPTION, SUBSCRIPTION_EXTENDED_SUBSCRIPTION;

    /**
     * This when is an exhaustive expression, so a new constant will not compile until it is given
     * a branch here.
     */
    fun hasExtendedSubscription() = when (this) {
        EXTENDED_SUBSCRIPTION,
        SUBSCRIPTION_EXTENDED_SUBSCRIPTION -> true
        SUBSCRIPTION -> false
    }

    fun hasSubscription() = when (this) {
        SUBSCRIPTION,
        SUBSCRIPTION_EXTENDED_SUBSCRIPTION -> true
        EXTENDED_SUBSCRIPTION -> false
    }
}
