/*
 * Top-level Gson envelope for a response that carries abandoned cards.
 */
package ru.evlarex.data.net.abandonedcards.model

import com.google.gson.annotations.SerializedName

/**
 * cards is null, not empty, when the key is absent.
 */
data class AbandonedCardsResponseDto(
    @SerializedName("cards") val cards: List<AbandonedCardDto>?,
)
