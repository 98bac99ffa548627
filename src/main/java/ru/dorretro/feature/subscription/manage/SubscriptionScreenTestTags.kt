/*
 * Empty marker class, visible for tests, with no members or tags defined.
 */
package ru.dorretro.feature.subscription.manage

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class SubscriptionScreenTestTags
