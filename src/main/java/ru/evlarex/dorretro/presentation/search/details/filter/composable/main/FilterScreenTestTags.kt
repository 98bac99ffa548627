/*
 * Defines a member-less class kept visible for tests only.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.main

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class FilterScreenTestTags
