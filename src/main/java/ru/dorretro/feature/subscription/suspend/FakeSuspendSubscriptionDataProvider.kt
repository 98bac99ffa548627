/*
 * Declares an empty class marked @Stable for Compose's stability checks.
 */
package ru.dorretro.feature.subscription.suspend

import androidx.compose.runtime.Stable

@Stable
internal class FakeSuspendSubscriptionDataProvider
