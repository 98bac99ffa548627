/*
 * Holds only the flag telling whether subscription rules may be shown.
 */
package ru.evlarex.domain.telemed.model

data class SubscriptionRules(
    val canShowRules: Boolean,
)
