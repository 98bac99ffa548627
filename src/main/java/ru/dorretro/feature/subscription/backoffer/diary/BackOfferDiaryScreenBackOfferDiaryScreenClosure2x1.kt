/*
 * When invoked, it casts its receiver to the diary view model, logs the approval with its params
 * and then emits KeepDiaries.
 */
package ru.dorretro.feature.subscription.backoffer.diary

import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger

// Bound reference to the view model's keep-diaries handler.
internal class BackOfferDiaryScreenBackOfferDiaryScreenClosure2x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit {
    override fun invoke() {
        val viewModel = receiver as BackOfferDiaryViewModel
        // Analytics comes before the event here, which is the reverse of the back handler's order.
        viewModel.analyticsLogger.trackApprove(viewModel.params)
        viewModel.eventHost.emit(BackOfferDiaryUiEvent.KeepDiaries)
    }
}
