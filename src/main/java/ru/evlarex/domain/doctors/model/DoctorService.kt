/*
 * Holds a service's integer id together with its name as a plain value.
 */
package ru.evlarex.domain.doctors.model

data class DoctorService(
    val id: Int,
    val name: String,
)
