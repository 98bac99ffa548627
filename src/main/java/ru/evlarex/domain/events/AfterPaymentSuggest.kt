/*
 * Lists two constant choices, InApp and ExtendedSubscriptionLanding, with no data or behavior.
 */
package ru.evlarex.domain.events

enum class AfterPaymentSuggest {
    InApp,
    ExtendedSubscriptionLanding
}
