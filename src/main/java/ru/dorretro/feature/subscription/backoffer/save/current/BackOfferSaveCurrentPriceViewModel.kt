/*
 * Loads the current back offer as soon as it is created and exposes it as Compose state, while
 * sending user choices out as one-off UI events. Params come from the saved state, the init block
 * starts loading, and each result sets the state to Content or Error. An offer of any other kind
 * emits ContinueSuspend instead. Both click handlers log an analytics event before they emit, and
 * every event passes through eventHost.
 */
package ru.dorretro.feature.subscription.backoffer.save.current

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.payments.GetBackOfferDataUseCase
import ru.evlarex.domain.payments.PostBackOffersShownUseCase
import ru.evlarex.domain.payments.model.BackOfferData
import ru.evlarex.domain.payments.model.BackOfferId
import ru.dorretro.core.ui.UiEventHost
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger

internal class BackOfferSaveCurrentPriceViewModel(
    savedStateHandle: SavedStateHandle,
    private val getBackOfferDataUseCase: GetBackOfferDataUseCase,
    val analyticsLogger: BackOfferAnalyticsLogger,
    internal val postBackOffersShownUseCase: PostBackOffersShownUseCase
) : ViewModel(), UiEventHost<BackOfferSaveCurrentPriceUiEvent> {

    /**
     * This is the single event channel: eventFlow and emit both delegate to it, and the closure
     * class emits through it directly.
     */
    val eventHost = UiEventHostImpl<BackOfferSaveCurrentPriceUiEvent>()

    override val eventFlow: SharedFlow<Event<BackOfferSaveCurrentPriceUiEvent>>
        get() = eventHost.eventFlow

    override fun emit(event: BackOfferSaveCurrentPriceUiEvent) {
        eventHost.emit(event)
    }

    val params = BackOfferSaveCurrentPriceFragmentArgs
        .fromSavedStateHandle(savedStateHandle)
        .params

    private val _state = mutableStateOf<UiState<BackOfferData.SaveCurrentPrice>>(UiState.Loading)
    internal val state: State<UiState<BackOfferData.SaveCurrentPrice>> get() = _state

    /**
     * Property initializers run in declaration order, so params and _state are set before this
     * runs; moving init above them would let loadData read uninitialized fields.
     */
    init {
        loadData()
    }

    fun loadData() {
        // checkNotNull throws IllegalStateException during construction if params has no
        // currentBackOffer.
        getBackOfferDataUseCase.invoke(BackOfferId(checkNotNull(params.currentBackOffer).id))
            .onEach { result ->
                result.onSuccess {
                    // any other kind of offer skips this screen
                    (it as? BackOfferData.SaveCurrentPrice)?.let { saveCurrentPrice ->
                        _state.value = UiState.Content(saveCurrentPrice)
                    } ?: eventHost.emit(BackOfferSaveCurrentPriceUiEvent.ContinueSuspend)
                }
                // The state stays Error until loadData is called again, and each call starts
                // another collection in viewModelScope.
                result.onFailure {
                    _state.value = UiState.Error(it)
                }
            }
            .launchIn(viewModelScope)
    }

    fun onSaveCurrentPriceClick() {
        analyticsLogger.trackApprove(params)
        eventHost.emit(BackOfferSaveCurrentPriceUiEvent.SaveCurrentPrice)
    }

    fun onContinueSuspendClick() {
        analyticsLogger.trackStop(params)
        eventHost.emit(BackOfferSaveCurrentPriceUiEvent.ContinueSuspend)
    }
}
