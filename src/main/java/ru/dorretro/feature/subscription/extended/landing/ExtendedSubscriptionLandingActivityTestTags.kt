/*
 * Holds constant test tag strings, exposed for tests, that locate the landing screen's
 * subscription choice button and close cross.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class ExtendedSubscriptionLandingActivityTestTags {

    companion object {
        const val SUBSCRIPTION_CHOSEN_BUTTON = "subscription_chosen_button"
        const val SUBSCRIPTION_CLOSE_CROSS = "subscription_close_cross"
    }
}
