/*
 * When invoked, it casts its receiver to the diary view model, emits the Back event and then logs
 * the back click with that view model's params.
 */
package ru.dorretro.feature.subscription.backoffer.diary

import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger

// Bound reference to the view model's back handler.
internal class BackOfferDiaryScreenBackOfferDiaryScreenClosure1x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {
    override fun invoke() {
        // The cast throws if the receiver is null or of any other type.
        val viewModel = receiver as BackOfferDiaryViewModel
        viewModel.eventHost.emit(BackOfferDiaryUiEvent.Back)
        viewModel.analyticsLogger.trackBackClick(viewModel.params)
    }
}
