/*
 * Immutable display data for a metro station: its name, an optional line dot colour and an
 * optional distance text.
 */
package ru.dorretro.feature.appointment.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class MetroStationUiModel(
    val name: String,
    val dotColor: Color?,
    val distance: String?,
) {
    companion object
}
