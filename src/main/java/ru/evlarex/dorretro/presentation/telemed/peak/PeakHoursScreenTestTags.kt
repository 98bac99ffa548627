/*
 * Declares an empty class, marked VisibleForTesting, with no members.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class PeakHoursScreenTestTags
