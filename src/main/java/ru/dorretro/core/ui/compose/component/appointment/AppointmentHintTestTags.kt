/*
 * Declares an empty class, marked VisibleForTesting, with no members or behavior of its own.
 */
package ru.dorretro.core.ui.compose.component.appointment

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class AppointmentHintTestTags
