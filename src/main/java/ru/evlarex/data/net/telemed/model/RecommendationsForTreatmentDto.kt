/*
 * Treatment recommendation parsed by Gson: free text plus a nullable list of partner discount
 * cards.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class RecommendationsForTreatmentDto(
    @SerializedName("text")
    val text: String?,
    @SerializedName("partners")
    val partners: List<PartnerDiscountCardDto>?
)
