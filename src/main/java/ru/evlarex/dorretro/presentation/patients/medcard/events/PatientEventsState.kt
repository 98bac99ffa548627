/*
 * Screen state contract: all UI listener callbacks plus clearing every filter.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.runtime.Stable

@Stable
interface PatientEventsState : PatientEventsUiListener {

    fun clearFilters()
}
