/*
 * Declares an empty object marked visible for testing. It holds no tag constants.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.apologize

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object ExpressRatingApologizeScreenTestTags
