/*
 * Supplies a SuspendSubscriptionState whose uiState stays the given Confirm value, whose action
 * handlers all do nothing, and whose event hosting is delegated to a new UiEventHostImpl.
 */
package ru.dorretro.feature.subscription.suspend

import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl

internal class FakeSuspendSubscriptionState(
    override val uiState: SuspendSubscriptionUiState.Confirm,
) : SuspendSubscriptionState, UiEventHost<SuspendSubscriptionUiEvent> by UiEventHostImpl() {

    override fun onShowReasons() = Unit

    override fun onContinueSuspend() = Unit

    override fun onBack() = Unit

    override fun onCancelSuspend() = Unit

    override fun onRetry() = Unit
}
