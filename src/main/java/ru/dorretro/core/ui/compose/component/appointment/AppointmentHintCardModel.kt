/*
 * Holds the hints and colour that AppointmentHintCard renders. It is marked immutable so Compose
 * treats it as stable.
 */
package ru.dorretro.core.ui.compose.component.appointment

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.model.AppointmentHintModel

@Immutable
data class AppointmentHintCardModel(
    val items: List<AppointmentHintModel>,
    val color: AppointmentHintCardColor
)
