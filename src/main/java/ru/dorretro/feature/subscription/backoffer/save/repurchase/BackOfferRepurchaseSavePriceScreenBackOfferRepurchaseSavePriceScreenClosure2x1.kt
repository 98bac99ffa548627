/*
 * Back handler for the repurchase view model that does the same work as the other back handler. It
 * tracks the back click with params and the current tariff id first, then sends the Back event.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase


internal class BackOfferRepurchaseSavePriceScreenBackOfferRepurchaseSavePriceScreenClosure2x1(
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
