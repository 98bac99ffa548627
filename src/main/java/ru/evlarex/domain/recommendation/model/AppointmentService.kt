/*
 * An appointment service with an id, a name and an optional description.
 */
package ru.evlarex.domain.recommendation.model

data class AppointmentService(
    val id: Int,
    val description: String?,
    val name: String
)
