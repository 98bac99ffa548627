/*
 * Input for ResponseDetailsContract: which response to open, and the start destination passed
 * along with it.
 */
package ru.evlarex.dorretro.presentation.common.contracts

import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

data class ResponseDetailsParams(
    val responseId: Int,
    val startDestination: PatientStartDestination,
)
