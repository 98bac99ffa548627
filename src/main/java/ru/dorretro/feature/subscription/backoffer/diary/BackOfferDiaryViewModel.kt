/*
 * Loads back-offer data for the current back offer, exposes it as Compose state, and relays screen
 * events through a UiEventHostImpl. Construction starts the first load. Each loadData call cancels
 * the previous collection, so only the latest load writes state. Diary data becomes Content, a
 * success of any other type emits ContinueSuspend, and a failure becomes Error. The screen
 * callbacks read params, analyticsLogger and eventHost directly.
 */
package ru.dorretro.feature.subscription.backoffer.diary

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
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
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

internal class BackOfferDiaryViewModel(
    val params: SuspendSubscriptionParams,
    val analyticsLogger: BackOfferAnalyticsLogger,
    private val getBackOfferDataUseCase: GetBackOfferDataUseCase,
    internal val postBackOffersShownUseCase: PostBackOffersShownUseCase
) : ViewModel(), UiEventHost<BackOfferDiaryUiEvent> {

    /**
     * Both emit and the callbacks' direct calls reach this one flow.
     */
    val eventHost: UiEventHostImpl<BackOfferDiaryUiEvent> =
        UiEventHostImpl<BackOfferDiaryUiEvent>()

    override val eventFlow: SharedFlow<Event<BackOfferDiaryUiEvent>>
        get() = eventHost.eventFlow

    override fun emit(event: BackOfferDiaryUiEvent) {
        eventHost.emit(event)
    }

    /**
     * Holds the job of the latest collection, or null before the first load.
     */
    private var loadJob: Job? = null

    val uiState: MutableState<UiState<BackOfferData.Diary>> = mutableStateOf<UiState<BackOfferData.Diary>>(value = UiState.Loading)

    /**
     * init comes after the property initializers, so eventHost and uiState exist before loadData
     * uses them.
     */
    init {
        loadData()
    }

    fun loadData() {
        loadJob?.cancel()
        // checkNotNull throws if params has no current back offer, both at construction and on
        // retry.
        loadJob = getBackOfferDataUseCase(BackOfferId(checkNotNull(params.currentBackOffer).id))
            .onEach { result ->
                if (result.isSuccess) {
                    // The as? cast yields null for any BackOfferData that is not Diary.
                    val data = result.getOrThrow() as? BackOfferData.Diary

                    if (data != null) {
                        uiState.value = UiState.Content(data)
                    } else {
                        // Offers without diary data skip straight to suspension
                        eventHost.emit(event = BackOfferDiaryUiEvent.ContinueSuspend)
                    }
                }
                // On success exceptionOrNull is null and nothing changes; on failure the state
                // becomes Error, and the collection keeps handling later results.
                result.exceptionOrNull()?.let { exception -> uiState.value = UiState.Error(exception) }
            }.launchIn(viewModelScope)
    }
}
