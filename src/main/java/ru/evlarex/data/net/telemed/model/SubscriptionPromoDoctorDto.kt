/*
 * Holds one promoted doctor as Gson reads it from JSON, with every field nullable so that a
 * missing key arrives as null. toSubscriptionPromoDoctor then requires id and fills defaults for
 * the rest.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

import ru.evlarex.data.net.common.model.SpecialtyDto

/**
 * Some property names differ from their keys: best_award becomes hasBestAward, and responses_count
 * becomes responsesCount.
 */
data class SubscriptionPromoDoctorDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("picture")
    val picture: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("specialties")
    val specialties: List<SpecialtyDto>?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("degree")
    val degree: String?,
    @SerializedName("experience")
    val experience: Int?,
    @SerializedName("rating")
    val rating: Float?,
    @SerializedName("response")
    val response: String?,
    @SerializedName("responses_count")
    val responsesCount: Int?,
    @SerializedName("scores_count")
    val scoresCount: Int?,
    @SerializedName("share_link")
    val shareLink: String?,
    @SerializedName("best_award")
    val hasBestAward: Boolean?,
)
