/*
 * A price given as a Float amount together with its Currency.
 */
package ru.evlarex.domain.payments.model

data class UpdateMethodSavePrice(
    val amount: Float,
    val currency: Currency,
)
