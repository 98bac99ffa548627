/*
 * Implements SuspendSubscriptionUiListener with handlers that each do nothing, so no user action
 * triggers any response.
 */
package ru.dorretro.feature.subscription.suspend

internal class FakeSuspendSubscriptionDataProviderGetSuspendSubscriptionUiListenerClosure : SuspendSubscriptionUiListener {

    override fun onShowReasons() = Unit

    override fun onContinueSuspend() = Unit

    override fun onBack() = Unit

    override fun onCancelSuspend() = Unit

    override fun onRetry() = Unit
}
