/*
 * Back handler bound to the repurchase view model. It logs the back click with the screen params
 * and the current tariff id before sending the Back event, and the cast throws if the receiver is
 * of another type.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase


internal class BackOfferRepurchaseSavePriceScreenBackOfferRepurchaseSavePriceScreenClosure1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver as BackOfferRepurchaseSavePriceViewModel
        val currentTariffId = viewModel.currentTariffId
        viewModel.analyticsLogger.trackBackClick(viewModel.params, currentTariffId)
        viewModel.sendEvent(BackOfferRepurchaseSavePriceUiEvent.Back)
    }
}
