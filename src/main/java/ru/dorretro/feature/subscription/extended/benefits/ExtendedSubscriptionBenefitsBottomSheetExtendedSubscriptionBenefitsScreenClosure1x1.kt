/*
 * Wraps a function reference so that invoking it calls loadData on the view model held as its
 * receiver, giving a no-argument callback.
 */
package ru.dorretro.feature.subscription.extended.benefits

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
internal class ExtendedSubscriptionBenefitsBottomSheetExtendedSubscriptionBenefitsScreenClosure1x1(
    number: Int,
    firstObject: Any?,
    secondObject: Class<*>,
    byteName: String,
    shortName: String,
    signId: Int,
) :
    FunctionReferenceImpl(number, firstObject, secondObject, byteName, shortName, signId),
    () -> Any? {

    /**
     * The receiver must be an ExtendedSubscriptionBenefitsViewModel, or the cast throws
     * ClassCastException.
     */
    override fun invoke() {
        (this.receiver as ExtendedSubscriptionBenefitsViewModel).loadData()
    }
}
