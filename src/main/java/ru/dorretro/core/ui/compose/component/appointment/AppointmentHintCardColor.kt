/*
 * Selects the background and border colours of an appointment hint card.
 */
package ru.dorretro.core.ui.compose.component.appointment

import androidx.compose.runtime.Immutable

@Immutable
enum class AppointmentHintCardColor {
    Yellow, Green
}
