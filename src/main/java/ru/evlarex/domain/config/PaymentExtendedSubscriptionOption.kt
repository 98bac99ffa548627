/*
 * Holds the three text strings of the extended subscription payment option.
 */
package ru.evlarex.domain.config

data class PaymentExtendedSubscriptionOption(val title: String, val button: String, val label: String)
