/*
 * Selects which tariff supplies the benefits: current, remote, or current preferred.
 */
package ru.evlarex.domain.subscription.model

enum class ExtendedSubscriptionBenefitsType {
    CURRENT_TARIFF,
    REMOTE_TARIFF,
    PREFER_CURRENT_OVER_REMOTE
}
