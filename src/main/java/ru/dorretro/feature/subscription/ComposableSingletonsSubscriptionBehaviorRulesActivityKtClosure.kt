/*
 * No-argument composable that renders the behavior rules screen with a click handler that does
 * nothing.
 */
package ru.dorretro.feature.subscription

import androidx.compose.runtime.Composable

internal class ComposableSingletonsSubscriptionBehaviorRulesActivityKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SubscriptionBehaviorRulesScreen(
            onClick = {},
        )
    }
}
