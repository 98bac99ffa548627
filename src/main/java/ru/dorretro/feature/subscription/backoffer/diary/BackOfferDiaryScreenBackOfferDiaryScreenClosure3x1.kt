/*
 * When invoked, it casts its receiver to the diary view model, logs the stop with its params and
 * then emits ContinueSuspend.
 */
package ru.dorretro.feature.subscription.backoffer.diary

import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger

// Bound reference to the view model's continue-suspend handler.
internal class BackOfferDiaryScreenBackOfferDiaryScreenClosure3x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver as BackOfferDiaryViewModel
        // The stop is logged before the event is emitted, so it is recorded even if handling the
        // event leaves the screen.
        viewModel.analyticsLogger.trackStop(viewModel.params)
        viewModel.eventHost.emit(BackOfferDiaryUiEvent.ContinueSuspend)
    }
}
