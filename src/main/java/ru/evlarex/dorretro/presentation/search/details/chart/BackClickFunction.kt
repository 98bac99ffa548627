/*
 * Function reference that, when invoked, casts its receiver to PricesChartActivity and calls
 * onBackClick, so the receiver must be that activity.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BackClickFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    () -> Any? {
    override fun invoke() {
        (receiver as PricesChartActivity).onBackClick()
    }
}
