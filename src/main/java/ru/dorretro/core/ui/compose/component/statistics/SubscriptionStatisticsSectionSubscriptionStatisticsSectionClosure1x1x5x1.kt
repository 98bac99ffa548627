/*
 * A callable function reference: invoke treats the receiver as a SubscriptionStatisticsState and
 * calls its onPatientAddClick.
 */
package ru.dorretro.core.ui.compose.component.statistics

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SubscriptionStatisticsSectionSubscriptionStatisticsSectionClosure1x1x5x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * A receiver of any other type throws ClassCastException here.
     */
    override fun invoke() {
        (receiver as SubscriptionStatisticsState).onPatientAddClick()
    }
}
