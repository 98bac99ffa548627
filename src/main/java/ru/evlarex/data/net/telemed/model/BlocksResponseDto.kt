/*
 * Gson model of a blocks response, holding the block list plus speciality, segment and analytics
 * values, and all of its fields are nullable.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "blocks" fills blocksList, and a missing key gives null, not an empty list.
 */
data class BlocksResponseDto(
    @SerializedName("blocks")
    val blocksList: List<BlockDto>?,

    @SerializedName("with_personalization")
    val withPersonalization: Boolean?,

    @SerializedName("speciality_name")
    val specialityName: String?,

    @SerializedName("speciality_id")
    val specialityId: Int?,

    @SerializedName("segment_name")
    val segmentName: String?,

    @SerializedName("segment_id")
    val segmentId: Int?,

    @SerializedName("analytic_name")
    val analyticName: String?
)
