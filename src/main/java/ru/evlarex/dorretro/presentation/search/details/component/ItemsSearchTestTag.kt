/*
 * Declares an empty class that has no members and is marked visible for testing.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class ItemsSearchTestTag
