/*
 * Three fill-patient states: full, with recommendations, and NONE.
 */
package ru.evlarex.domain.recommendation.model

enum class RecommendationsFillPatientType {
    FILL_PATIENT_FULL,
    FILL_PATIENT_WITH_RECOMMENDATIONS,
    NONE,
}
