/*
 * Declares an object with no members, marked as visible for tests.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal object ADPatientContactsTestTags
