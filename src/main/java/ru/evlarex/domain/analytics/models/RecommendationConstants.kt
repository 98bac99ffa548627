/*
 * Classifies a patient for analytics by display name.
 */
package ru.evlarex.domain.analytics.models

object RecommendationConstants {

    fun toPatientSource(patientName: String?): String? {
        return patientName?.let {
            // Only the exact name "Вам" marks the main patient. Any other non-null name gives
            // patient, and null gives null.
            if (patientName == "Вам") "main_patient"
            else "patient"
        }
    }
}
