package ru.evlarex.domain.clinics.model

/**
 * One page of the doctors of clinic [clinicId].
 */
data class ClinicDoctorsParam(
    val clinicId: Int,
    val page: Int,
)
