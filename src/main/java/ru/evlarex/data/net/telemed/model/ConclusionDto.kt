package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a conclusion of the doctor's appointment.
 */
data class ConclusionDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("probable_diseases")
    val probableDiseases: String?,
    @SerializedName("test_results")
    val testResults: String?,
    @SerializedName("recommendations_for_treatment")
    val recommendationsForTreatment: RecommendationsForTreatmentDto?,
    @SerializedName("recommended_treatment_services")
    val recommendedTreatmentServices: List<ConclusionServiceDto>?,
    @SerializedName("recommendations")
    val recommendations: String?,
    @SerializedName("consultation_survey_plan")
    val surveyPlan: ConclusionSurveyPlanDto?,
    @SerializedName("consultation_recommended")
    val consultationRecommended: ConsultationRecommendedDto?,
    @SerializedName("control_appointment")
    val controlAppointment: String?,
    @SerializedName("diaries_comment")
    val diariesComment: String?,
    @SerializedName("diaries")
    val diaries: List<ConclusionDiaryDto>?,
    @SerializedName("ht_external_id")
    val healthTrackerId: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
)
