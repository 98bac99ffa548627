/*
 * Gson decodes a short doctor summary into this class, using each SerializedName key to find its
 * JSON value.
 */
package ru.evlarex.data.net.map.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.GenderDto

/**
 * Every property is nullable, so callers must handle absent keys; gender nests a GenderDto, and
 * priceFrom is text beside the integer priceNum.
 */
data class ShortDoctorInfoDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("picture")
    val picture: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("favourite")
    val favourite: Boolean?,
    @SerializedName("rating")
    val rating: Float?,
    @SerializedName("responses_count")
    val responsesCount: Int?,
    @SerializedName("scores_count")
    val scoresCount: Int?,
    @SerializedName("price_from")
    val priceFrom: String?,
    @SerializedName("gender")
    val gender: GenderDto?,
    @SerializedName("price_num")
    val priceNum: Int?,
    @SerializedName("is_min_price")
    val isMinPrice: Boolean?,
    @SerializedName("service_name")
    val serviceName: String?
)
