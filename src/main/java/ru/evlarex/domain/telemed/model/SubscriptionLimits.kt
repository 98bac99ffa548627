/*
 * Subscription limit info with display texts and a button label; type and chatCount are nullable,
 * so either may be absent.
 */
package ru.evlarex.domain.telemed.model

data class SubscriptionLimits(
    val title: String,
    val description: String,
    val iconUrl: String,
    val buttonText: String,
    val type: SubscriptionLimitsType?,
    val chatCount: Int?,
)
