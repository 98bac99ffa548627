/*
 * Declares an empty class, marked VisibleForTesting, that has no members.
 */
package ru.dorretro.feature.subscription.manage.section.status

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class SubscriptionInformationSectionTestTags
