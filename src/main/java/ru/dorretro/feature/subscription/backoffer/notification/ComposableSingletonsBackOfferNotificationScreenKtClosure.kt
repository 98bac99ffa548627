/*
 * Renders the scaffold in a fixed state: notifications always report enabled and no event is ever
 * supplied.
 */
package ru.dorretro.feature.subscription.backoffer.notification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Shows [BackOfferNotificationScaffold] with a fake listener and no-op click callbacks.
 */
internal class ComposableSingletonsBackOfferNotificationScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Not remembered, so a new listener is created on each recomposition, and all of its
        // callbacks do nothing.
        val fakeListener = FakeBackOfferNotificationUiListener()

        BackOfferNotificationScaffold(
            isNotifyEnabled = remember { { true } },
            eventProvider = remember { { null } },
            listener = fakeListener,
        )
    }
}
