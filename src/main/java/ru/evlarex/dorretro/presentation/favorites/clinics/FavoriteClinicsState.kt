/*
 * The operations the favourite clinics screen uses to remove, undo and refresh.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.compose.runtime.Stable

@Stable
internal interface FavoriteClinicsState {
    fun removeClinic(clinicId: Int?)
    fun undoLastRemoval()
    fun notifyUpdate()
}
