/*
 * Immutable display data for a service, with an optional name and price and an edit flag.
 */
package ru.dorretro.feature.appointment.model

import androidx.compose.runtime.Immutable

@Immutable
data class AppointmentServiceInfo(
    val name: String?,
    val price: String?,
    val canEdit: Boolean,
) {
    companion object
}
