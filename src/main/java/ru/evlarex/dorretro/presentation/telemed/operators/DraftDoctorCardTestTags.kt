/*
 * Declares an empty class, marked visible for testing, with no members.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class DraftDoctorCardTestTags
