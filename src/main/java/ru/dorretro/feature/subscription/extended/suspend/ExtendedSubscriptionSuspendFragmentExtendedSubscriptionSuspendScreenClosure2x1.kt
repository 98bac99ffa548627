/*
 * No-argument function object that reloads the suspend screen's data through its stored receiver.
 */
package ru.dorretro.feature.subscription.extended.suspend


internal class ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenClosure2x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {

    /**
     * The receiver must be an ExtendedSubscriptionSuspendViewModel, or the cast throws
     * ClassCastException.
     */
    override fun invoke() {
        (receiver as ExtendedSubscriptionSuspendViewModel).loadData()
    }
}
