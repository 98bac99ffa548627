/*
 * Holds an empty class, marked VisibleForTesting, with no members or tag values.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class SubscriptionDoctorCardTestTags
