/*
 * Dispatches each UI event of the suspension screen to a navigation or callback action. The
 * callbacks and the Context are read from MutableState holders at emit time, so the values current
 * when an event arrives are used rather than those present when the collector was built.
 */
package ru.dorretro.feature.subscription.extended.suspend

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSubscriptionSuspendUiEvent

/**
 * Коллектор событий приостановки продления подписки.
 */
internal class ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenClosure1x1x2(
    val navigator: SubscriptionFlowNavigator,
    val onCloseState: MutableState<() -> Unit>,
    val contextState: MutableState<Context>,
    val onBackOfferState: MutableState<(Any?) -> Unit>,
) : FlowCollector<ExtendedSubscriptionSuspendUiEvent> {
    override suspend fun emit(value: ExtendedSubscriptionSuspendUiEvent) {
        when (val event = value) {
            // Close and DorretroPlus are matched by equality, while BackOffer is matched by type
            // so its payload can be read.
            ExtendedSubscriptionSuspendUiEvent.Close -> onCloseState.value.invoke()
            ExtendedSubscriptionSuspendUiEvent.DorretroPlus -> {
                navigator.navigateToSubscriptions(contextState.value)
            }

            is ExtendedSubscriptionSuspendUiEvent.BackOffer -> {
                // The payload is typed Any? and passed on as is, so the receiving callback must
                // accept null.
                onBackOfferState.value.invoke(event.payload)
            }
        }
    }
}
