/*
 * Search filter: clinicId is required, and the other three criteria default to null.
 */
package ru.evlarex.domain.services.model

data class ServiceSearchParams(
    val clinicId: Int,
    val serviceId: Int? = null,
    val serviceName: String? = null,
    val serviceIds: List<Int>? = null
)
