/*
 * Declares an empty class, marked visible for testing, with no members.
 */
package ru.dorretro.feature.subscription.extended.banner

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class ExtendedSubscriptionBannerTestTags
