/*
 * Models one symptom; hasOnlineTreatment is false when the caller does not pass it.
 */
package ru.evlarex.domain.telemed.model

data class SymptomatorSymptom(
    val id: Int,
    val name: String,
    val isEmergency: Boolean,
    val hasOnlineTreatment: Boolean = false
)
