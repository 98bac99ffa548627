/*
 * Declares an empty internal class annotated as visible for testing.
 */
package ru.dorretro.feature.appointment.clinic.selectservice

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class SelectClinicServiceTestTag
