package ru.dorretro.feature.subscription.backoffer.diary

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger

// Bound reference to the view model's continue-suspend handler.
internal class BackOfferDiaryScreenBackOfferDiaryScreenClosure3x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        val viewModel = receiver as BackOfferDiaryViewModel
        // Stop is tracked before ContinueSuspend is emitted, matching the keep-diaries order.
        BackOfferAnalyticsLogger.trackStopDefault(viewModel.analyticsLogger, viewModel.params)
        viewModel.eventHost.emit(BackOfferDiaryUiEvent.ContinueSuspend)
    }
}
