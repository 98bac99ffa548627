package ru.dorretro.feature.subscription.extended.landing

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingScreenClosure3x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {

    /**
     * The retry handler reloads data on the bound view model.
     */
    override fun invoke() {
        (receiver as ExtendedSubscriptionLandingViewModel).loadData()
    }
}
