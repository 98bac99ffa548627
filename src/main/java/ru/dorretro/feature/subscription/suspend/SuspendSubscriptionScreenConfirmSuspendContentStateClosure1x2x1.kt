/*
 * Wraps a listener's back action as a no-argument callback that casts the stored receiver to
 * SuspendSubscriptionUiListener and calls onBack.
 */
package ru.dorretro.feature.subscription.suspend


internal class SuspendSubscriptionScreenConfirmSuspendContentStateClosure1x2x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {

    override fun invoke() {
        (receiver as SuspendSubscriptionUiListener).onBack()
    }
}
