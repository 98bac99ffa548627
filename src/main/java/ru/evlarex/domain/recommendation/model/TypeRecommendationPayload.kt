/*
 * Identifies a recommendation type for a patient, with an optional appointment service. hashCode
 * and toString put type first, and a null service id hashes as 0.
 */
package ru.evlarex.domain.recommendation.model

data class TypeRecommendationPayload(
    val patientId: Int,
    val appointmentServiceId: Int?,
    val type: String,
) {
    // Порядок полей в hashCode и toString: type, patientId, appointmentServiceId
    override fun hashCode(): Int =
        (type.hashCode() * 31 + patientId) * 31 + (appointmentServiceId?.hashCode() ?: 0)

    override fun toString(): String =
        "TypeRecommendationPayload(type=$type, patientId=$patientId, appointmentServiceId=$appointmentServiceId)"
}
