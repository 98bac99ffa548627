/*
 * Adapts a view model call to a no-argument function. When invoked, it casts the stored receiver
 * to ExtendedDefaultBackOfferViewModel and calls the suspend-subscription use case with the
 * payload's user answers. Two closures bound to the same view model are attached, one at flow
 * start and one for each emitted item. The flow is then collected in the view model's scope.
 */
package ru.dorretro.feature.subscription.extended.backoffer

import ru.evlarex.domain.payments.model.ExtendedSuspendReasonAnswer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScreenClosure5x1(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {
    override fun invoke() {
        observeSuspendSubscription()
    }

    fun observeSuspendSubscription() {
        // The bound receiver of this function reference is the screen's view model
        val viewModel = receiver as ExtendedDefaultBackOfferViewModel
        // launchIn returns at once, and the flow keeps running until viewModelScope is cancelled;
        // the onStart closure runs before the use case emits anything.
        viewModel.suspendSubscriptionUseCase(viewModel.payload.userAnswers as List<ExtendedSuspendReasonAnswer>)
            .onStart(ExtendedDefaultBackOfferViewModelOnSuspendSubscriptionClickClosure(viewModel))
            .onEach(ExtendedDefaultBackOfferViewModelOnSuspendSubscriptionClickClosure2(viewModel))
            .launchIn(viewModel.viewModelScope)
    }
}
