/*
 * Retry handler that casts the bound receiver to the landing view model and calls its loadData.
 */
package ru.dorretro.feature.subscription.extended.landing


internal class ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingScreenClosure3x1(
    arity: Int,
    private val boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {

    override fun invoke() {
        (boundReceiver as ExtendedSubscriptionLandingViewModel).loadData()
    }
}
