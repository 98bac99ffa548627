/*
 * Action bound to an FAQ highlight; None is the default for FAQs without one.
 */
package ru.evlarex.domain.subscription.model

enum class ExtendedSubscriptionFaqAction {
    AgreementLink,
    None,
}
