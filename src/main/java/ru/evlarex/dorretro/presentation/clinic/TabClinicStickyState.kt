/*
 * Pairs the current tab page with the sticky booking button state.
 */
package ru.evlarex.dorretro.presentation.clinic

data class TabClinicStickyState(val page: Int, val clinicStickyState: ClinicStickyState)
