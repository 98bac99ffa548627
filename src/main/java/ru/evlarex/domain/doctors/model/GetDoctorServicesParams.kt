/*
 * Pairs a required doctor id with an optional service name.
 */
package ru.evlarex.domain.doctors.model

data class GetDoctorServicesParams(
    val doctorId: Int,
    val serviceName: String?,
)
