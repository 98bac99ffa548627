/*
 * Gson wrapper for the nullable list of patient entries under "patients".
 */
package ru.evlarex.data.net.recommendation.model

import com.google.gson.annotations.SerializedName

data class PatientRecommendationsResponseDto(
    @SerializedName("patients")
    val patients: List<PatientRecommendationDto>?
)
