/*
 * Maps a domain Receipt to its UI model field by field. It keeps the order of the blocks and of
 * the options within each block, and copies every text without reformatting it.
 */
package ru.dorretro.feature.subscription.model

import ru.evlarex.domain.payments.model.Receipt

fun Receipt.toReceiptUiModel(): ReceiptUiModel = ReceiptUiModel(
    blocks = blocks.map { block ->
        ReceiptBlockUiModel(
            name = block.name,
            priceText = block.priceText,
            items = block.items.map { option ->
                ReceiptOptionUiModel(
                    name = option.name,
                    priceText = option.priceText,
                    informer = option.informer
                )
            }
        )
    }
)
