/*
 * Empty internal class with no members, visible for testing.
 */
package ru.dorretro.feature.appointment.component

import androidx.annotation.VisibleForTesting

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
internal class AppointmentPatientsTestTags
