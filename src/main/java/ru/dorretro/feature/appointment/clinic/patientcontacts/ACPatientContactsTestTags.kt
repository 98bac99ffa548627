/*
 * Declares an empty class marked visible for testing, with no members.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class ACPatientContactsTestTags
