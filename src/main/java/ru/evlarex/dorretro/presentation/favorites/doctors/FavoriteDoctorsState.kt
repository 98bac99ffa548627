/*
 * Screen actions: remove a favorite, drop the current doctor, emit an event.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import androidx.compose.runtime.Stable

@Stable
interface FavoriteDoctorsState {
    fun removeFavorite(doctorId: Int?)

    fun removeCurrentDoctor()

    fun emitEvent()
}
