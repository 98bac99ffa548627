/*
 * Calling it casts its stored receiver to PricesChartViewModel and runs loadData; the cast throws
 * if a receiver of another type was bound.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the view model's reload action.
internal class PricesChartActivityOnCreateClosure1x1x2x1x1x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke() {
        (boundReceiver as PricesChartViewModel).loadData()
    }
}
