/*
 * Drives an examinations screen. It loads a patient, their diseases, telemedicine recommendations
 * of the chosen type and a bottom navigation type, then merges them into one content state. It
 * also turns taps into route events and analytics calls. Screen input is read from the
 * SavedStateHandle first and falls back to the constructor input; the init block stores it before
 * the first load. loadData combines four flows, and each combined emission rewrites the shared
 * contentState and moves uiState to Content. Navigation events go out through eventHost, whose
 * flow is exposed as eventFlow.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import ru.evlarex.domain.patients.model.GetPatientsParams
import ru.evlarex.domain.Event
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.patients.GetDiseasesUseCase
import ru.evlarex.domain.patients.GetPatientUseCase
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.patients.model.GetDiseasesParams
import ru.evlarex.domain.recommendation.GetTelemedRecommendationsUseCase
import ru.evlarex.domain.recommendation.model.ExaminationsType
import ru.evlarex.domain.recommendation.model.TelemedRecommendationParams
import ru.evlarex.domain.user.GetBottomNavTypeUseCase
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsInput
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsRoute
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsTypeUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.RecommendationUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.model.toRecommendationUiModel
import ru.evlarex.dorretro.presentation.telemed.examinations.state.ExaminationsErrorScreenStateImpl
import ru.evlarex.dorretro.presentation.telemed.examinations.state.ExaminationsStateImpl
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.toPatientUiModel

class ExaminationsViewModel(
  app: Application,
  private val initialInput: ExaminationsInput,
  val savedState: SavedStateHandle,
  private val getPatientUseCase: GetPatientUseCase,
  private val getTelemedRecommendationsUseCase: GetTelemedRecommendationsUseCase,
  private val getPatientsUseCase: GetPatientsUseCase,
  private val getDiseasesUseCase: GetDiseasesUseCase,
  private val getBottomNavTypeUseCase: GetBottomNavTypeUseCase,
  val analyticsProvider: ExaminationsAnalyticsProvider,
) : AndroidViewModel(app), ExaminationsUiListener, UiEventHost<ExaminationsRoute> {

  val eventHost = UiEventHostImpl<ExaminationsRoute>()
  /**
   * Holds the running combine collection so that a new loadData call, such as a retry, cancels the
   * previous one before it starts again.
   */
  private var loadJob: Job? = null

  val uiState = mutableStateOf<UiState<ExaminationsStateImpl>>(UiState.Loading)
  /**
   * Built once with the type read at construction, so later changes to the saved input's type do
   * not change it; every load rewrites this same instance.
   */
  val contentState: ExaminationsStateImpl = ExaminationsStateImpl(listener = this, type = getExaminationsTypeUiModel())
  val errorScreenState: ExaminationsErrorScreenStateImpl = ExaminationsErrorScreenStateImpl()

  init {
    val currentInput = getCurrentInput()
    // Writes only when the key is absent, so input restored into saved state is kept rather than
    // replaced by initialInput.
    if (!savedState.contains(KEY_EXAMINATIONS_INPUT)) {
      savedState[KEY_EXAMINATIONS_INPUT] = currentInput
    }
    loadData()
  }

  override val eventFlow: SharedFlow<Event<ExaminationsRoute>> get() = eventHost.eventFlow

  override fun onRecommendationClick(examination: RecommendationUiModel) {
    navigate(ExaminationsRoute.Promotions(examination.service))
  }

  override fun onRecommendationDetailsClick(examination: RecommendationUiModel) {
    val type = getCurrentInput().type
    val parentCategoryTitle = getCurrentInput().parentCategoryTitle.orEmpty()
    analyticsProvider.onRecommendationDetailsClick(
      type,
      examination.id,
      examination.service.id,
      examination.service.name,
      parentCategoryTitle,
    )
    navigate(ExaminationsRoute.ChooseClinic(examination.service))
  }

  override fun onChooseAnotherPatientClick() {
    // Each call launches a new collection in viewModelScope that loadJob does not track; its start
    // and each emission are handled by two closure objects, each given this view model.
    getPatientsUseCase(GetPatientsParams())
      .onStart(ExaminationsViewModelOnChooseAnotherPatientClickClosure(this))
      .onEach(ExaminationsViewModelOnChooseAnotherPatientClickClosure2(this))
      .launchIn(viewModelScope)
  }

  override fun onBackClick() {
    navigate(ExaminationsRoute.Back)
  }

  override fun onRetryClick() {
    loadData()
  }

  override fun onDismissClick() {
    navigate(ExaminationsRoute.EditPatient)
  }

  /**
   * Maps each of the three ExaminationsType values to the UI enum entry of the same name, with no
   * else branch.
   */
  fun getExaminationsTypeUiModel(): ExaminationsTypeUiModel = when (getCurrentInput().type) {
    ExaminationsType.CHECKUP -> ExaminationsTypeUiModel.CHECKUP
    ExaminationsType.PREGNANCY -> ExaminationsTypeUiModel.PREGNANCY
    ExaminationsType.VACCINATION -> ExaminationsTypeUiModel.VACCINATION
  }

  /**
   * Stored input wins, and initialInput is used only when nothing is saved under the key.
   */
  fun getCurrentInput() = savedState.get<ExaminationsInput>(KEY_EXAMINATIONS_INPUT) ?: initialInput

  fun loadData() {
    loadJob?.cancel()
    // Any exception raised in these flows before the combine reaches the catch below and becomes
    // UiState.Error.
    val patientFlow = getPatientUseCase(getCurrentInput().patientId).mapResultOrThrow()
    val diseasesFlow = getDiseasesUseCase(GetDiseasesParams(getCurrentInput().patientId)).mapResultOrThrow()
    val doctorsFlow = getTelemedRecommendationsUseCase(
      TelemedRecommendationParams(
        getCurrentInput().patientId,
        getCurrentInput().type,
        getCurrentInput().pregnancyWeek,
      ),
    ).mapResultOrThrow()
    val bottomNavTypeFlow = getBottomNavTypeUseCase(Unit).mapResultOrThrow()
    // combine waits until all four flows have emitted at least once, then runs the block again
    // whenever any one emits, using the latest value of each.
    loadJob = combine(patientFlow, diseasesFlow, doctorsFlow, bottomNavTypeFlow) { patient, diseases, recommendations, bottomNavType ->
      Snapshot.withMutableSnapshot {
        contentState.patientCard.card.value = ExaminationsUiModelsConstructor.buildPatientCard(
          getApplication<Application>(),
          patient.toPatientUiModel(),
          getCurrentInput().type,
          diseases,
        )
        contentState.examinations.selectedExamination.value = bottomNavType.isCommercial()
        val recommendationModels = recommendations.map { it.toRecommendationUiModel() }
        // Clear then addAll replaces the list wholesale, so an empty result leaves the list empty.
        contentState.examinations.recommendations.clear()
        contentState.examinations.recommendations.addAll(recommendationModels)
      }
      // contentState is one mutable object, so Content is set only on the first emission and later
      // emissions update it in place.
      if (uiState.value !is UiState.Content) {
        uiState.value = UiState.Content(contentState)
      }
      analyticsProvider.onLoadSuccess(
        getCurrentInput().type,
        getCurrentInput().parentCategoryTitle.orEmpty(),
        recommendations.size,
        patient.calculated.isAdult ?: true,
      )
    }
      .onStart { uiState.value = UiState.Loading }
      .catch { uiState.value = UiState.Error(it) }
      .launchIn(viewModelScope)
  }

  /**
   * Both emit and navigate forward to eventHost.emit, so a route sent either way reaches the same
   * eventFlow.
   */
  override fun emit(event: ExaminationsRoute) {
    eventHost.emit(event)
  }

  fun navigate(event: ExaminationsRoute) {
    eventHost.emit(event)
  }

  companion object {
    // Saved state key under which the current screen input is kept
    private const val KEY_EXAMINATIONS_INPUT = "key_examinations_input"
  }
}
