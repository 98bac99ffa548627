package ru.evlarex.data.net.survey.model

import com.google.gson.annotations.SerializedName

/**
 * A survey as listed in pages and among related surveys.
 */
data class SurveyCardDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("short_name") val shortName: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("author") val author: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("tags") val tags: List<SurveyTagDto>?,
)
