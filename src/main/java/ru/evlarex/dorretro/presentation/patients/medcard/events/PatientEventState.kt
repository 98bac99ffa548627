package ru.evlarex.dorretro.presentation.patients.medcard.events

/**
 * Read-only view of three flags: enabled, loading and refreshing.
 */
interface PatientEventState {
    fun isEnabled(): Boolean

    fun isLoading(): Boolean

    fun isRefreshing(): Boolean
}
