/*
 * Declares an empty class, marked as visible only for testing.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class ConclusionCautionTestTags
