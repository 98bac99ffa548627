/*
 * A single receipt line: name, price as text, and an informer string.
 */
package ru.evlarex.domain.payments.model

data class ReceiptOption(
    val name: String,
    val priceText: String,
    val informer: String
)
