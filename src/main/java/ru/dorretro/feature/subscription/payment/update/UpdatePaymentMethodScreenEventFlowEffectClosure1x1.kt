/*
 * Turns a lifecycle-bound stream of wrapped UI events into calls on the screen's callbacks.
 * Collection runs only while the owner's lifecycle is at least STARTED. Each event is unwrapped
 * through the Event wrapper and then matched to exactly one callback.
 */
package ru.dorretro.feature.subscription.payment.update

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import ru.evlarex.domain.Event
import ru.evlarex.domain.payments.model.TransactionPage
import ru.dorretro.feature.subscription.model.PaymentParams

/**
 * Collects one-shot UI events and routes each to the callback currently held in its State,
 * so callbacks swapped by recomposition are used without restarting collection.
 */
internal class UpdatePaymentMethodScreenEventFlowEffectClosure1x1(
    private val flow: Flow<Event<UpdatePaymentMethodUiEvent>>,
    private val owner: LifecycleOwner,
    private val pendingCallback: State<() -> Unit>,
    private val successCallback: State<(TransactionPage?) -> Unit>,
    private val failureCallback: State<(String) -> Unit>,
    private val webViewFormCallback: State<(PaymentParams) -> Unit>,
    private val backCallback: State<() -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as the collection runs and returns nothing; the scope argument is not
     * used by the body.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // flowWithLifecycle cancels upstream collection when the lifecycle falls below STARTED and
        // starts it again when the lifecycle returns, so events emitted while stopped are not
        // received by this collector at that time.
        flow.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
            // Events that were already handled yield null and are skipped
            .mapNotNull { it.getContentIfNotHandled() }
            .collect { event ->
                when (event) {
                    // PaymentPending and Back are matched as single values; the other three cases
                    // are matched by type and pass their payload to the callback.
                    UpdatePaymentMethodUiEvent.PaymentPending -> pendingCallback.value()
                    is UpdatePaymentMethodUiEvent.PaymentSuccess -> successCallback.value(event.page)
                    is UpdatePaymentMethodUiEvent.PaymentFailure -> failureCallback.value(event.cancellationReasonText)
                    is UpdatePaymentMethodUiEvent.PaymentWebViewForm -> webViewFormCallback.value(event.params)
                    UpdatePaymentMethodUiEvent.Back -> backCallback.value()
                }
            }
    }
}
