/*
 * Zero-argument callback that casts its stored receiver to PromotionDetailsFragment and calls
 * share on it.
 */
package ru.evlarex.dorretro.presentation.promotions.details


internal class PromotionDetailsFragmentObserveViewModelClosure1x7(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {

    override fun invoke() {
        (receiver as PromotionDetailsFragment).share()
    }
}
