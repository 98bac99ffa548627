/*
 * Describes a patient as a filter option with full and short names.
 */
package ru.evlarex.domain.telemed.model

data class PatientFilter(
    val id: Int,
    val fullName: String,
    val shortName: String
)
