/*
 * Holds the test tag that AppointmentBtn attaches to its full-mode button.
 */
package ru.dorretro.core.ui.compose.component.appointment

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object AppointmentBtnTestTags {
	internal const val AppointmentNpButton = "AppointmentNpButton"
}
