/*
 * Declares an empty internal class that stays visible for tests.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class ExpressRatingVariantsScreenTestTags
