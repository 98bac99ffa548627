/*
 * Two subscription variants: a default one and an extended one.
 */
package ru.evlarex.domain.payments.model

enum class SubscriptionType {
    DEFAULT,
    EXTENDED
}
