/*
 * Reads the navigation arguments, starts loading as soon as it is created and exposes the results
 * as LiveData for the fragment. loadData cancels the previous collection first, so at most one
 * load is in progress. Each collection first sets LOADING. After that, a success stores the info
 * and sets CONTENT, and a failure posts an error event and sets ERROR.
 */
package ru.evlarex.dorretro.presentation.referral.suggest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.user.GetReferralInteractionUseCase
import ru.evlarex.domain.user.model.InteractionInfo
import ru.evlarex.domain.user.model.ReferralInteractionScreenType
import ru.dorretro.core.ui.model.ContentState

class SuggestReferralProgramViewModel(
  savedStateHandle: SavedStateHandle,
  private val getReferralInteractionUseCase: GetReferralInteractionUseCase
) : ViewModel() {

  /**
   * Both are set in the first init block; construction throws IllegalArgumentException if either
   * argument is missing.
   */
  val isDoctor: Boolean
  val startDestination: SuggestStartDestination

  init {
    val args = SuggestReferralProgramFragmentArgs.fromSavedStateHandle(savedStateHandle)
    isDoctor = args.isDoctor
    startDestination = args.startDestination
  }

  /**
   * Starts as LOADING, so the view shows progress before the first collection begins.
   */
  val state = MutableLiveData(ContentState.LOADING)
  val error = MutableLiveData<Event<Throwable>>()
  val info = MutableLiveData<InteractionInfo>()

  private var loadJob: Job? = null

  /**
   * Initializers run in order, so this block must stay below state, error, info and loadJob;
   * placed earlier, loadData would touch fields that are still null.
   */
  init {
    loadData()
  }

  fun loadData() {
    // Canceling first stops an older collection from writing state or info after a retry.
    loadJob?.cancel()
    loadJob = getReferralInteractionUseCase
      .invoke(ReferralInteractionScreenType.DORRETRO)
      .onStart {
        // Runs again on every retry, switching the view back to LOADING from ERROR.
        state.value = ContentState.LOADING
      }
      .onEach { result ->
        result.onSuccess {
          // Info is set before CONTENT, so the views hold the data when the state switches.
          info.value = it
          state.value = ContentState.CONTENT
        }
        result.onFailure {
          postErrorEvent(it, error)
          state.value = ContentState.ERROR
        }
      }
      .launchIn(viewModelScope)
  }
}
