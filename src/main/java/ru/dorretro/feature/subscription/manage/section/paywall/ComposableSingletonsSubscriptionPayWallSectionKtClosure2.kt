/*
 * Renders SubscriptionPayWallSection using FakeManageSubscriptionDataProvider data for the Default
 * paywall type, wrapped in a parameterless composable function object.
 */
package ru.dorretro.feature.subscription.manage.section.paywall

import androidx.compose.runtime.Composable
import ru.dorretro.feature.subscription.manage.FakeManageSubscriptionDataProvider

internal class ComposableSingletonsSubscriptionPayWallSectionKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SubscriptionPayWallSection(FakeManageSubscriptionDataProvider.provideData(SubscriptionPayWallType.Default))
    }
}
