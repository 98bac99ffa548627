/*
 * A named receipt section with price text and its ReceiptOption line items.
 */
package ru.evlarex.domain.payments.model

data class ReceiptBlock(
    val name: String,
    val priceText: String,
    val items: List<ReceiptOption>
)
