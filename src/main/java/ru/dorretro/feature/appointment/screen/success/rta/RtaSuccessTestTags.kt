/*
 * Holds the tag strings that RtaSuccessContent sets on its column and buttons for UI tests.
 */
package ru.dorretro.feature.appointment.screen.success.rta

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal object RtaSuccessTestTags {

    const val CONTENT_COLUMN = "RtaSuccessColumn"
    const val OK_BTN = "OkBtn"
    const val MY_APPOINTMENTS_BTN = "MyAppointmentsBtn"
}
