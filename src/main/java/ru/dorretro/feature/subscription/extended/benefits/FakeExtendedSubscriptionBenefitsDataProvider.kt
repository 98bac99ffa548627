/*
 * Declares an empty class marked @Stable that has no members or state.
 */
package ru.dorretro.feature.subscription.extended.benefits

import androidx.compose.runtime.Stable

@Stable
internal class FakeExtendedSubscriptionBenefitsDataProvider() {}
