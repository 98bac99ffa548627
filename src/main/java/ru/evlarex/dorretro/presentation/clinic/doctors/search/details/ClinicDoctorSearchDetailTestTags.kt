/*
 * Declares an empty internal class, marked for testing, holding no members.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class ClinicDoctorSearchDetailTestTags
