/*
 * Empty class marked VisibleForTesting, with no members.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class SubscriptionBannerTestTags
