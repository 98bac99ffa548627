/*
 * Declares SeparatorTestTags, an empty internal class visible for tests.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class SeparatorTestTags
