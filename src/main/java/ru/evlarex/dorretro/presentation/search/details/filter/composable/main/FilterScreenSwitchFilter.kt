/*
 * Declares an empty class with no members, annotated for test visibility.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class FilterScreenSwitchFilter
