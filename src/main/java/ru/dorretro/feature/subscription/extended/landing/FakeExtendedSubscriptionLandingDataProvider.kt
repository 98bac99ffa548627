/*
 * Declares an empty class, marked stable for Compose, with no members.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.runtime.Stable

@Stable
class FakeExtendedSubscriptionLandingDataProvider
