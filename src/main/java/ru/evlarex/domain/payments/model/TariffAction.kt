/*
 * Two tariff action states: payment and successful payment.
 */
package ru.evlarex.domain.payments.model

enum class TariffAction {
    PAYMENT,
    SUCCESS_PAYMENT
}
