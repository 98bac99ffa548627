/*
 * Retry handler that casts its receiver to the repurchase view model and calls loadData on it. The
 * cast throws if the receiver is of another type.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase


internal class BackOfferRepurchaseSavePriceScreenBackOfferRepurchaseSavePriceScreenClosure3x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {
    override fun invoke() {
        (receiver as BackOfferRepurchaseSavePriceViewModel).loadData()
    }
}
