/*
 * Declares an empty, memberless class annotated as VisibleForTesting.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class SearchTestTags
