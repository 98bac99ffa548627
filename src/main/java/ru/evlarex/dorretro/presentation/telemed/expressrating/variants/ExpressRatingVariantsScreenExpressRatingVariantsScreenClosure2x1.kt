package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to the view model's retry action.
 */
internal class ExpressRatingVariantsScreenExpressRatingVariantsScreenClosure2x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    /**
     * The retry call is bound to the view model given as receiver; any other receiver type throws
     * on the cast.
     */
    override fun invoke() {
        (receiver as ExpressRatingVariantsViewModel).retry()
    }
}
