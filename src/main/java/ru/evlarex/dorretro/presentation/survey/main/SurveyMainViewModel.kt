/*
 * Drives the survey main screen from the SurveyMainInput saved under "survey_input". On creation
 * it restores the patient selection, starts load() and logs a chat analytics event if a
 * conversation id was given. load() joins the patient list with the current subscription, may
 * preselect a default patient, and publishes LOADING, CONTENT or ERROR through contentFlow.
 * Failures also go out once through errors.
 */
package ru.evlarex.dorretro.presentation.survey.main

import ru.evlarex.domain.payments.model.SubscriptionStatus
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.autoSaver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SubscriptionChatAnalytics
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.patients.model.findFirstWithFlag
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.dorretro.core.ui.model.ContentState

@OptIn(SavedStateHandleSaveableApi::class)
internal class SurveyMainViewModel(
  private val savedStateHandle: SavedStateHandle,
  private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
  private val getPatientsUseCase: GetPatientsUseCase,
  private val analyticsLogger: AnalyticsLogger,
) : ViewModel() {

  /**
   * Read once at construction, so later changes to the saved input do not update this value.
   */
  val surveyId: Int = getSurveyInput().surveyId

  /**
   * Saved under its own key, so a patient picked on screen survives process recreation. The
   * input's patientId only seeds it the first time.
   */
  private val patientIdState =
    savedStateHandle.saveable(key = "patient_id", saver = autoSaver()) {
      mutableStateOf(getSurveyInput().patientId)
    }

  private val isPatientNewState =
    savedStateHandle.saveable(key = "is_patient_new", saver = autoSaver()) {
      mutableStateOf(getSurveyInput().isPatientNew)
    }

  private val startFlow = getSurveyInput().startFlow
  private val selectedTags = getSurveyInput().selectedTags

  private val contentStateFlow: MutableStateFlow<ContentState> =
    MutableStateFlow(ContentState.LOADING)

  /**
   * A replay of one lets a collector that subscribes after a failure still get the latest error.
   * DROP_OLDEST keeps emit from suspending.
   */
  private val errorEvents: MutableSharedFlow<Event<Throwable>> =
    MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

  private val conversationUuid = getSurveyInput().conversationUuid

  /**
   * Stays null until the first combined patients-and-subscription result arrives.
   */
  private val _subscriptionActive: MutableLiveData<Boolean?> = MutableLiveData()
  val subscriptionActive: LiveData<Boolean?> get() = _subscriptionActive

  init {
    load()
    // Runs only at creation. A blank but non-null id is still logged here, while load() treats it
    // as no conversation.
    conversationUuid?.let {
      analyticsLogger.logEvent(
        SubscriptionChatAnalytics(
          mapOf(
            "eventaction" to "click",
            "eventlabel" to "self_diagnostics",
            "chat_id" to it,
            "speciality_name" to getSurveyInput().specialityName,
          )
        )
      )
    }
  }

  internal val contentFlow: StateFlow<ContentState> = contentStateFlow.asStateFlow()
  internal val errors: SharedFlow<Event<Throwable>> = errorEvents.asSharedFlow()

  fun getSurveyInput(): SurveyMainInput {
    // Throws if the screen was opened without an input under this key.
    return savedStateHandle.get<SurveyMainInput>("survey_input")!!
  }

  /**
   * Each call launches a new collection in viewModelScope alongside any earlier one. combine
   * re-runs the block whenever either source emits.
   */
  fun load() {
    val patients =
      getPatientsUseCase
        .invokeDefault(Unit)
        .mapResultOrThrow()
    val currentSubscription =
      getUserSubscriptionUseCase(Unit)
        .mapResultOrThrow()

    combine(patients, currentSubscription) { patients, currentSubscription ->
      val isConversationEmpty = getSurveyInput().conversationUuid.orEmpty().isBlank()
      val defaultPatient = patients.findFirstWithFlag()

      val isSubscriptionActive = currentSubscription.subscription?.status == SubscriptionStatus.ACTIVE
      // Preselect the default patient unless an active subscription comes without a conversation
      if (!isSubscriptionActive || !isConversationEmpty) {
        // Never replaces an existing choice, so a restored or input patient id wins over the
        // default. For example, an active subscription with no conversation skips preselection and
        // leaves null if no id was given.
        if (patientIdState.value == null) {
          patientIdState.value = defaultPatient?.id
        }
      }
      _subscriptionActive.value = isSubscriptionActive
      contentStateFlow.value = ContentState.CONTENT
    }
      .catch {
        // After a failure the flow completes, so only a new load() call retries.
        errorEvents.emit(Event(it))
        contentStateFlow.value = ContentState.ERROR
      }
      .onStart { contentStateFlow.value = ContentState.LOADING }
      .launchIn(viewModelScope)
  }

}
