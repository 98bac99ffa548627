/*
 * Wraps a listener's cancel action as a no-argument callback that casts the stored receiver to
 * SuspendSubscriptionUiListener and calls onCancelSuspend.
 */
package ru.dorretro.feature.subscription.suspend


internal class SuspendSubscriptionScreenSuspendSubscriptionProgressButtonClosure1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {

    override fun invoke() {
        (receiver as SuspendSubscriptionUiListener).onCancelSuspend()
    }
}
