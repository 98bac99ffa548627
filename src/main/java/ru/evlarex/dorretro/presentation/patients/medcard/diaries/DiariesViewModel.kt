/*
 * Holds the state of a patient's medical-card diaries screen and loads it through subscription,
 * patient and health-tracker use cases in viewModelScope. On creation, loadData first saves any
 * diaries passed in through the input as active on the health tracker, then loadDiaries collects
 * the user subscription flow, whose handlers are separate closures that receive this view model.
 * An app-wide UpdateDiaries event triggers onRefresh. Loads share the single dataJob, so starting
 * one cancels the previous one. The screen observes the compose state fields, while the listener
 * methods emit UI events and log analytics.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.MedcardDiaryAnalytics
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.healthtracker.GetHTPatientUseCase
import ru.evlarex.domain.healthtracker.UpdateHTPatientUseCase
import ru.evlarex.domain.healthtracker.model.ChosenDiary
import ru.evlarex.domain.healthtracker.model.UpdateHTPatientRequest
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.patients.GetPatientUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.dorretro.presentation.patients.disease.CaseLambda
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiState

public class DiariesViewModel(
  private val input: MedCardDiariesInput,
  private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
  internal val getHTPatientUseCase: GetHTPatientUseCase,
  private val getPatientUseCase: GetPatientUseCase,
  private val getAppEventsUseCase: GetAppEventsUseCase,
  private val updateHTPatientUseCase: UpdateHTPatientUseCase,
  internal val appPrefsInteractor: AppPrefsInteractor,
  private val analyticsLogger: AnalyticsLogger
) : ViewModel(),
  UiEventHost<DiariesUiEvent> by UiEventHostImpl(),
  DiariesListener {
  /**
   * Starts from the input but is overwritten by getHealthTrackerId, so it can differ from
   * input.healthTrackerId, which loadData still uses when saving.
   */
  internal var healthTrackerId: Int? = input.healthTrackerId
  internal val mutableDiaries: SnapshotStateList<PatientDiaryUiModel> = mutableStateListOf()
  val diaries = mutableDiaries
  val selectedDiaryState = mutableStateOf<Boolean?>(null)
  /**
   * Starts as Loading so the screen shows progress before the first load emits anything.
   */
  val uiState = mutableStateOf<UiState<Unit>>(UiState.Loading)
  /**
   * Keeps at most one load running, because both onRefresh and loadData cancel it before launching
   * a new one.
   */
  private var dataJob: Job? = null

  init {
    loadData()

    // Collected for the lifetime of viewModelScope, and every event other than UpdateDiaries is
    // ignored.
    getAppEventsUseCase()
      .onEach { event ->
        if (event == AppEvent.Diaries.UpdateDiaries) {
          onRefresh()
        }
      }
      .launchIn(viewModelScope)
  }

  internal fun onRefresh() {
    dataJob?.cancel()
    dataJob = viewModelScope.launch(block = DiariesViewModelOnRefreshClosure(this))
  }

  /**
   * Takes only the first patient emission and stores its tracker id in the field as well. Returns
   * null when the flow fails, since the error goes to uiState instead of being thrown, when the
   * flow ends empty, or when the patient has no tracker id.
   */
  internal suspend fun getHealthTrackerId(): Int? {
    var newHealthTrackerId: Int? = null

    getPatientUseCase(input.patientId)
      .mapResultOrThrow()
      .onStart { setUiState(UiState.Loading) }
      .catch { setUiState(UiState.Error(it)) }
      .take(1)
      .collect { patient ->
        newHealthTrackerId = patient.healthTrackerId
        healthTrackerId = patient.healthTrackerId
      }

    return newHealthTrackerId
  }

  internal suspend fun loadDiaries() {
    // Emissions that repeat the same key from CaseLambda(5) are dropped before they reach the
    // collector.
    getUserSubscriptionUseCase(Unit)
      .mapResultOrThrow()
      .onStart(DiariesViewModelLoadDiariesClosure2(this))
      .distinctUntilChangedBy(CaseLambda(5))
      .catch(DiariesViewModelLoadDiariesClosure4(this))
      .collect(DiariesViewModelLoadDiariesClosure5(this))
  }

  internal fun setUiState(newState: UiState<Unit>) {
    uiState.value = newState
  }

  /**
   * Sends the current healthTrackerId, which can still be null before the patient is fetched, and
   * analytics log that same value.
   */
  override fun onAddClick() {
    emit(DiariesUiEvent.SelectDiary(healthTrackerId))
    analyticsLogger.logEvent(
      MedcardDiaryAnalytics(
        mapOf(
          "eventaction" to "edit_diaries",
          "start_flow" to input.startFlow.value,
          "healthtracker_id" to healthTrackerId,
          "patient_id" to input.patientId
        )
      )
    )
  }

  /**
   * Reloads everything, which also saves input.chosenDiariesIds again if they are present.
   */
  override fun onBackClick() {
    loadData()
  }

  override fun onSelectClick() {
    emit(DiariesUiEvent.FillPatient)
  }

  override fun onDiaryClick(diary: PatientDiaryUiModel) {
    emit(DiariesUiEvent.Diary(diary))

    analyticsLogger.logEvent(
      MedcardDiaryAnalytics(
        mapOf(
          "eventaction" to "click",
          "eventlabel" to "diary",
          "start_flow" to input.startFlow.value,
          "diary_name" to diary.name,
          "healthtracker_id" to healthTrackerId,
          "patient_id" to input.patientId
        )
      )
    )
  }

  private fun loadData() {
    dataJob?.cancel()
    dataJob = viewModelScope.launch {
      // The save is skipped when the ids are null or empty, or when the input tracker id is null,
      // and loadDiaries runs after the save flow finishes.
      val chosenDiariesIds = input.chosenDiariesIds

      // Persist diaries chosen before opening the screen, then load the list
      if (!chosenDiariesIds.isNullOrEmpty()) {
        val healthTrackerId = input.healthTrackerId

        if (healthTrackerId != null) {
          // Each passed id is marked active, so ids [3, 7] become two ChosenDiary entries with
          // isActive = true.
          val chosenDiaries = chosenDiariesIds.map { ChosenDiary(id = it, isActive = true) }
          val request = UpdateHTPatientRequest(healthTrackerId, chosenDiaries)

          updateHTPatientUseCase(request)
            .mapResultOrThrow()
            .onStart(DiariesViewModelSaveDiariesClosure3(this@DiariesViewModel))
            .catch(DiariesViewModelSaveDiariesClosure4(this@DiariesViewModel))
            .collect()
        }
      }

      loadDiaries()
    }
  }
}
