/*
 * Declares an object with no members, marked as visible for testing.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object ConclusionSectionTestTags
