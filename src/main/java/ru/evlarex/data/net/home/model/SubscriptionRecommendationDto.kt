/*
 * Gson model for one subscription recommendation, whose nested service is a
 * SubscriptionServiceDto; every field is nullable, so absent keys stay null.
 */
package ru.evlarex.data.net.home.model

import com.google.gson.annotations.SerializedName

data class SubscriptionRecommendationDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("patient_id") val patientId: Int?,
    @SerializedName("service") val service: SubscriptionServiceDto?
)
