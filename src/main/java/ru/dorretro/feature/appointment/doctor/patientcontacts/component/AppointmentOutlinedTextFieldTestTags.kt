/*
 * Holds the test tag string that AppointmentOutlinedTextField attaches to its input so UI tests
 * can find it.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts.component

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object AppointmentOutlinedTextFieldTestTags {

    const val AppointmentOutlinedTextFieldTest = "AppointmentOutlinedTextFieldTest"
}
