package ru.evlarex.domain.recommendation.model

/** @param shouldShowFillPatient - Нужно ли перенаправлять на fill_patient_introduction или fill_patient
 *  @param shouldShowPoints - Нужно ли отображать points
 * */
data class RecommendationsFillPatientData(
    val shouldShowFillPatient: Boolean,
    val shouldShowPoints: Boolean,
)
