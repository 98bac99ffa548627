/*
 * Holds the field types an appointment requires, plus two flags for the Fio field: separated and
 * hidden.
 */
package ru.evlarex.domain.appointments.model

data class AppointmentDemandedFields(
    val fields: List<FieldType>,
    val isSeparatedFio: Boolean,
    val isHiddenFio: Boolean,
)
