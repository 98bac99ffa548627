/*
 * Holds two boolean switches, both false when not passed.
 */
package ru.evlarex.domain.appointments.model

data class ConfigOptions(
    val isSeparatedFio: Boolean = false,
    val shouldValidateFor3Words: Boolean = false,
)
