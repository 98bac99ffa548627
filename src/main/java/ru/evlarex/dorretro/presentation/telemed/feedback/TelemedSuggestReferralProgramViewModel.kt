/*
 * Loads referral interaction info for the DORRETRO_PLUS screen type as soon as it is constructed.
 * It exposes the info, the content state and error events as LiveData. loadData can be called
 * again to reload. Each Result from the use case sets either the info and CONTENT, or an error
 * event and ERROR.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.user.GetReferralInteractionUseCase
import ru.evlarex.domain.user.model.InteractionInfo
import ru.evlarex.domain.user.model.ReferralInteractionScreenType
import ru.dorretro.core.ui.model.ContentState

class TelemedSuggestReferralProgramViewModel(
    val startFlow: StartFlow,
    private val getReferralInteractionUseCase: GetReferralInteractionUseCase,
) : ViewModel() {

    private var dataJob: Job? = null

    private val _errorMessage: MutableLiveData<Event<Throwable>> = MutableLiveData()
    val errorMessage: LiveData<Event<Throwable>> = _errorMessage

    /**
     * The state starts as LOADING, so observers see loading before the first emission arrives.
     */
    private val _contentState: MutableLiveData<ContentState> = MutableLiveData(ContentState.LOADING)
    val contentState: LiveData<ContentState> = _contentState

    private val _interactionInfo = MutableLiveData<InteractionInfo>()
    val interactionInfo: LiveData<InteractionInfo> = _interactionInfo

    init {
        loadData()
    }

    fun loadData() {
        // Cancelling the previous collection stops an older load from overwriting the state of a
        // newer one.
        dataJob?.cancel()
        dataJob =
            getReferralInteractionUseCase(ReferralInteractionScreenType.DORRETRO_PLUS)
                .onStart { _contentState.value = ContentState.LOADING }
                .onEach { result ->
                    result
                        .onSuccess {
                            // The info is set before the state switches to CONTENT, so observers
                            // of the state change find the info already set.
                            _interactionInfo.value = it
                            _contentState.value = ContentState.CONTENT
                        }
                        .onFailure {
                            // The throwable is handed to postErrorEvent together with the error
                            // LiveData, then the state becomes ERROR.
                            postErrorEvent(it, _errorMessage)
                            _contentState.value = ContentState.ERROR
                        }
                }
                .launchIn(viewModelScope)
    }
}
