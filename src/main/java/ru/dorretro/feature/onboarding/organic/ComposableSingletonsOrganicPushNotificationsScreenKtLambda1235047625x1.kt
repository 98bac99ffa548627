/*
 * Renders OrganicPushNotificationsScreen with a single empty callback, giving an instance of the
 * screen that does nothing.
 */
package ru.dorretro.feature.onboarding.organic

import androidx.compose.runtime.Composable

internal class ComposableSingletonsOrganicPushNotificationsScreenKtLambda1235047625x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OrganicPushNotificationsScreen({})
    }
}
