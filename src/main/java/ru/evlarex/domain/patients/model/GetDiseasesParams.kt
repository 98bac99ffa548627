package ru.evlarex.domain.patients.model

/**
 * Without [diseaseType] diseases of both types are asked for.
 */
data class GetDiseasesParams(
    val patientId: Int,
    val diseaseType: DiseaseType? = null,
)
