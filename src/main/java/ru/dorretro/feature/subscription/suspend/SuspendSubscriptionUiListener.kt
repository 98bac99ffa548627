/*
 * Declares the five user actions that the suspend screen reports to its state.
 */
package ru.dorretro.feature.subscription.suspend

internal sealed interface SuspendSubscriptionUiListener {
    fun onBack()
    fun onShowReasons()
    fun onContinueSuspend()
    fun onCancelSuspend()
    fun onRetry()
}
