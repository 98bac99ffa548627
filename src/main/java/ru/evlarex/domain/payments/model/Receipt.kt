/*
 * A receipt made of ReceiptBlock sections, each with its own ReceiptOption items.
 */
package ru.evlarex.domain.payments.model

data class Receipt(
    val blocks: List<ReceiptBlock>
) {
    companion object
}
