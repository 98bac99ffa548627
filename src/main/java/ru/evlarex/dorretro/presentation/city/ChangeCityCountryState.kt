/*
 * Callbacks the change-city screen raises for closing, query edits, choosing everywhere, dismissal
 * and refresh.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.runtime.Stable

@Stable
interface ChangeCityCountryState {

    fun onClose()

    fun onQueryChanged(query: String)

    fun onChooseEverywhere()

    fun onDismiss()

    fun onRefresh()
}
