/*
 * Holds the raw operator rating from JSON, with the score as a string and both counts nullable.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

data class ConversationOperatorRatingDto(
    @SerializedName("rating")
    val rating: String?,
    @SerializedName("responses_count")
    val responsesCount: Int?,
    @SerializedName("scores_count")
    val scoresCount: Int?,
)
