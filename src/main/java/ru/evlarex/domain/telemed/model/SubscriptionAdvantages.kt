/*
 * Groups subscription advantages into one list, which may be empty.
 */
package ru.evlarex.domain.telemed.model

data class SubscriptionAdvantages(
    val advantages: List<SubscriptionAdvantage>,
)
