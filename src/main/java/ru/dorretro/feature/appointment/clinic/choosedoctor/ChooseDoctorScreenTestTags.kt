/*
 * Marked VisibleForTesting; the class declares no members.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class ChooseDoctorScreenTestTags
