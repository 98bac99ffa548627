/*
 * Holds the suspend screen's Compose-observable state and forwards each user action to the view
 * model. One-off events go through an internal event host, whose flow and emit are exposed
 * unchanged.
 */
package ru.dorretro.feature.subscription.suspend

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.flow.SharedFlow
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.SubscriptionUiModel
import ru.dorretro.feature.subscription.suspend.model.SuspendReasonUiModel

@Stable
internal class SuspendSubscriptionStateImpl(private val listener: SuspendSubscriptionViewModel) :
    SuspendSubscriptionState {
    internal val eventHost = UiEventHostImpl<SuspendSubscriptionUiEvent>()

    /**
     * Starts as Loading and stays there until another state is assigned.
     */
    override var uiState: SuspendSubscriptionUiState by mutableStateOf<SuspendSubscriptionUiState>(
        SuspendSubscriptionUiState.Loading
    )
    var isLoading by mutableStateOf(false)

    var subscription by mutableStateOf<SubscriptionUiModel?>(null)

    /**
     * Snapshot list, so composables that read it recompose when reasons are added or removed.
     */
    val reasons = mutableStateListOf<SuspendReasonUiModel>()

    override fun onBack() {
        listener.onBack()
    }

    override fun onContinueSuspend() {
        listener.onContinueSuspend()
    }

    /**
     * Showing reasons calls loadData on the view model; no separate reasons callback exists.
     */
    override fun onShowReasons() {
        listener.loadData()
    }

    override fun onCancelSuspend() {
        listener.onCancelSuspend()
    }

    override fun onRetry() {
        listener.onRetry()
    }

    override val eventFlow: SharedFlow<Event<SuspendSubscriptionUiEvent>>
        get() = eventHost.eventFlow

    override fun emit(event: SuspendSubscriptionUiEvent) {
        eventHost.emit(event)
    }
}
