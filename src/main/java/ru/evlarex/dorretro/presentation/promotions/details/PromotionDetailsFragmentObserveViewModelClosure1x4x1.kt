/*
 * Function-reference object that calls loadData on its receiver each time it is invoked.
 */
package ru.evlarex.dorretro.presentation.promotions.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class PromotionDetailsFragmentObserveViewModelClosure1x4x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * The receiver must be a PromotionDetailsViewModel; any other receiver makes the cast throw
     * ClassCastException.
     */
    override fun invoke(): Any? {
        (receiver as PromotionDetailsViewModel).loadData()
        return Unit
    }
}
