/*
 * Declares an empty object, marked VisibleForTesting, with no members.
 */
package ru.evlarex.dorretro.presentation.search.details.sorting

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object SortFilterScreenTestTags
