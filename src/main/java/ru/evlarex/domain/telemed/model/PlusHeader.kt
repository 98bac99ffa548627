package ru.evlarex.domain.telemed.model

/**
 * Holds the header images as UIBlock.Image blocks, in list order.
 */
data class PlusHeader(
    val images: List<UIBlock.Image>,
)
