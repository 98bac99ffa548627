/*
 * Collects the view model's events and turns each into an action. Close and Back call whatever
 * lambda closeState and backState hold when the event arrives, and DorretroPlus opens
 * subscriptions with the current Context from contextState. Events for which
 * getContentIfNotHandled returns null are dropped by mapNotNull. invoke stays suspended while the
 * flow is collected.
 */
package ru.dorretro.feature.subscription.extended.backoffer

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator

internal class ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScreenClosure1x1(
    private val viewModel: ExtendedDefaultBackOfferViewModel,
    private val navigator: SubscriptionFlowNavigator,
    private val closeState: MutableState<() -> Unit>,
    private val backState: MutableState<() -> Unit>,
    private val contextState: MutableState<Context>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events
            .mapNotNull { it.getContentIfNotHandled() }
            .collect { event ->
                when (event) {
                    ExtendedDefaultBackOfferUiEvent.Close -> closeState.value()
                    ExtendedDefaultBackOfferUiEvent.Back -> backState.value()
                    ExtendedDefaultBackOfferUiEvent.DorretroPlus -> navigator.navigateToSubscriptions(contextState.value)
                }
            }
    }
}
