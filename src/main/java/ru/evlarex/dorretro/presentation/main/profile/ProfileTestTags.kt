/*
 * Declares an empty class annotated as visible for testing.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class ProfileTestTags
