package ru.evlarex.domain.telemed.model

/**
 * Holds the header images as image URLs, in list order.
 */
data class PlusHeader(
    val images: List<String>,
)
