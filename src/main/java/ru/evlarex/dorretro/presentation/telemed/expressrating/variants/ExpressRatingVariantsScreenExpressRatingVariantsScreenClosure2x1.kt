/*
 * Invokes onRetry on the receiver after casting it to ExpressRatingVariantsViewModel. A receiver
 * of any other type makes the cast throw ClassCastException.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants


/**
 * Bound reference to the view model's retry action.
 */
internal class ExpressRatingVariantsScreenExpressRatingVariantsScreenClosure2x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {

    override fun invoke() {
        (receiver as ExpressRatingVariantsViewModel).onRetry()
    }
}
