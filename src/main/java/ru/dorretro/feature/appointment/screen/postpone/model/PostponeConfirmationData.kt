/*
 * Read-only view of a postpone confirmation: two display texts plus a confirmed flag, marked
 * stable for Compose.
 */
package ru.dorretro.feature.appointment.screen.postpone.model

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.model.UiText

@Stable
interface PostponeConfirmationData {
    val primaryText: UiText
    val secondaryText: UiText
    val isConfirmed: Boolean
}
