/*
 * Holds no members, and the class is internal and marked as visible for testing.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class PlusPayWallSectionTestTags
