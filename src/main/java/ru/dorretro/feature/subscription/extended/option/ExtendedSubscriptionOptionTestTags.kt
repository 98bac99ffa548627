/*
 * Declares an internal object with no members, marked visible for testing.
 */
package ru.dorretro.feature.subscription.extended.option

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal object ExtendedSubscriptionOptionTestTags
