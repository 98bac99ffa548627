/*
 * Top-level response whose "partners" key holds the card list, which may be null.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class PartnerDiscountCardsResponseDto(
    @SerializedName("partners") val partners: List<PartnerDiscountCardDto>?,
)
