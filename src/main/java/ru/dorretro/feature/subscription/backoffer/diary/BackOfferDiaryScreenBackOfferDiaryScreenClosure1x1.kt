package ru.dorretro.feature.subscription.backoffer.diary

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger

// Bound reference to the view model's back handler.
internal class BackOfferDiaryScreenBackOfferDiaryScreenClosure1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        // The cast fails at runtime if the bound receiver is anything other than a
        // BackOfferDiaryViewModel.
        val viewModel = receiver as BackOfferDiaryViewModel
        // Back is emitted before the analytics call, unlike the other handlers, which log first.
        viewModel.eventHost.emit(BackOfferDiaryUiEvent.Back)
        BackOfferAnalyticsLogger.trackBackClickDefault(viewModel.analyticsLogger, viewModel.params)
    }
}
