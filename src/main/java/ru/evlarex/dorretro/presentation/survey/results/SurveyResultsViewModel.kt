/*
 * Backs the survey results screen. At construction it reads the navigation input from saved state,
 * builds the screen state from the input results and starts one load of the result blocks for the
 * survey profile. Clicks from the screen arrive through the listener methods. Each one either
 * sends a one-off event through the shared event host, logs an analytics map built from the same
 * input fields, or does both. A reload cancels the previous load job before it starts a new one.
 */
package ru.evlarex.dorretro.presentation.survey.results

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.FiveHundredRubBannerAnalytics
import ru.evlarex.domain.analytics.models.events.SelfDiagnosticsResultsAnalytics
import ru.evlarex.domain.analytics.models.events.TestsResultsBannerActiveScreen
import ru.evlarex.domain.analytics.models.events.TestsResultsBannerAnalytics
import ru.evlarex.domain.appointments.GetFirstAppointmentBannerUseCase
import ru.evlarex.domain.banners.GetStaticBannersUseCase
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.payments.GetTariffsUseCase
import ru.evlarex.domain.survey.GetRelatedSurveysUseCase
import ru.evlarex.domain.survey.GetSurveyResultsBlocksUseCase
import ru.evlarex.domain.survey.GetSurveyResultsDoctorsUseCase
import ru.evlarex.domain.survey.GetSurveyResultsServicesUseCase
import ru.evlarex.domain.telemed.GetSubscriptionDetailsCardsUseCase
import ru.evlarex.domain.telemed.GetTelemedReviewsUseCase
import ru.evlarex.domain.telemed.SetCustomizationSpecialityUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter
import ru.evlarex.dorretro.presentation.survey.model.SurveyCardUiModel
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.compose.component.sections.services.ServiceUiModel
import ru.dorretro.core.ui.model.UiState
import ru.evlarex.domain.Event
import kotlinx.coroutines.flow.transformLatest
import ru.dorretro.core.ui.survey.model.toSurveyResultUiModel

/**
 * Serves as the screen's listener and as its event host, so the UI both calls into it and collects
 * navigation events from it.
 */
class SurveyResultsViewModel(
  app: Application,
  savedStateHandle: SavedStateHandle,
  private val getSurveyResultsBlocksUseCase: GetSurveyResultsBlocksUseCase,
  internal val getRelatedSurveysUseCase: GetRelatedSurveysUseCase,
  internal val getUserUseCase: GetUserUseCase,
  internal val getFirstAppointmentBannerUseCase: GetFirstAppointmentBannerUseCase,
  internal val getTelemedReviewsUseCase: GetTelemedReviewsUseCase,
  internal val getSubscriptionDetailsCardsUseCase: GetSubscriptionDetailsCardsUseCase,
  internal val getSurveyResultsDoctorsUseCase: GetSurveyResultsDoctorsUseCase,
  internal val getSurveyResultsServicesUseCase: GetSurveyResultsServicesUseCase,
  internal val setCustomizationSpecialityUseCase: SetCustomizationSpecialityUseCase,
  internal val getStaticBannersUseCase: GetStaticBannersUseCase,
  val analyticsLogger: AnalyticsLogger,
  val getTariffsUseCase: GetTariffsUseCase,
) : AndroidViewModel(app),
  SurveyResultsUiListener,
  UiEventHost<SurveyResultsUiEvent> {

  /**
   * Both sendEvent and the UiEventHost overrides go through this single instance, so a collector
   * of eventFlow sees every event sent by either path.
   */
  internal val eventHost = UiEventHostImpl<SurveyResultsUiEvent>()

  /**
   * Read once, when the view model is built. Every analytics map below reuses its survey id, name,
   * start flow and patient id.
   */
  internal val inputArgs: SurveyResultsInput = SurveyResultsFragmentArgs.fromSavedStateHandle(savedStateHandle).input

  internal var selectedResponseId: Int? = null
  internal var ageType: AgeType? = null
  /**
   * SurveyResultsViewModelApplyPromocodeClosure2 sets this to true when the flow it collects
   * emits. Nothing shown resets it to false.
   */
  internal var promocodeApplied = false

  /**
   * Starts as Loading before any data arrives.
   */
  val uiState = mutableStateOf<UiState<SurveyResultsState>>(UiState.Loading)
  /**
   * Holds the running load so that loadData can cancel it. Without this, repeated reloads would
   * collect in parallel.
   */
  private var loadJob: Job? = null

  /**
   * The results are mapped from the navigation input here, so they are shown without waiting for
   * the load.
   */
  internal val state = SurveyResultsStateImpl(
    savedStateHandle,
    this,
    surveyResults = inputArgs.results.map { it.toSurveyResultUiModel() },
  )

  /**
   * Property initializers and init blocks run in source order. This block must stay below
   * inputArgs and state, because loadData reads inputArgs.
   */
  init {
    loadData()
  }

  /**
   * transformLatest cancels the work for a previous emission when a new one arrives. onStart runs
   * before the upstream is collected. catch handles exceptions from the upstream and from the
   * transform. launchIn ties the collection to viewModelScope, so it ends when the view model is
   * cleared.
   */
  private fun loadData() {
    loadJob?.cancel()
    loadJob = getSurveyResultsBlocksUseCase(inputArgs.surveyProfileUuid)
      .mapResultOrThrow()
      .transformLatest(
        SurveyResultsViewModelLoadDataInlinedFlatMapLatestClosure(this),
      )
      .onStart(SurveyResultsViewModelLoadDataClosure2(this))
      .catch(SurveyResultsViewModelLoadDataClosure3(this))
      .launchIn(viewModelScope)
  }

  /**
   * A null id sends nothing.
   */
  override fun onResponseClick(responseId: Int?) {
    responseId?.let {
      sendEvent(SurveyResultsUiEvent.Response(it))
    }
  }

  /**
   * A null position opens the doctor without a preset section. onDoctorResponsesClick below passes
   * RESPONSES instead.
   */
  override fun onDoctorClick(id: Int) {
    sendEvent(SurveyResultsUiEvent.Doctor(id, null))
  }

  override fun onDoctorResponsesClick(id: Int) {
    sendEvent(SurveyResultsUiEvent.Doctor(id, DoctorDetailsAdapter.Positions.RESPONSES))
  }

  /**
   * Sends the navigator event and then logs the start_chat action with the common survey fields.
   */
  override fun onBackToTests() {
    sendEvent(SurveyResultsUiEvent.TelemedNavigator)
    analyticsLogger.logEvent(
      SelfDiagnosticsResultsAnalytics(
        mapOf(
          "eventaction" to "start_chat",
          "eventlabel" to inputArgs.surveyId,
          "name" to inputArgs.surveyName,
          "start_flow" to inputArgs.startFlow.value,
          "patient_id" to inputArgs.patientId,
        ),
      ),
    )
  }

  /**
   * tag_num is null when this screen was itself opened as OTHER_TEST, otherwise it is the tag
   * count. For example, three selected tags give 3. Navigation always passes OTHER_TEST, so the
   * next screen logs a null tag_num.
   */
  override fun onSurveyClick(survey: SurveyCardUiModel) {
    analyticsLogger.logEvent(
      SelfDiagnosticsResultsAnalytics(
        mapOf(
          "eventaction" to "another_test",
          "eventlabel" to inputArgs.surveyId,
          "name" to inputArgs.surveyName,
          "start_flow" to inputArgs.startFlow.value,
          "patient_id" to inputArgs.patientId,
          "other_tests_name" to survey.shortName,
          "other_tests" to survey.id,
          "tag_num" to if (inputArgs.startFlow == StartFlow.OTHER_TEST) {
            null
          } else {
            inputArgs.selectedTags.size
          },
        ),
      ),
    )
    sendEvent(SurveyResultsUiEvent.RelatedSurvey(survey.id, survey.shortName, StartFlow.OTHER_TEST))
  }

  /**
   * For related surveys with ids 4 and 7 and short names A and B, other_tests_name becomes ["A",
   * "B"] and other_tests becomes [4, 7]. Null ids are dropped but names are not, so the two lists
   * can differ in length.
   */
  override fun onShowAllClick() {
    analyticsLogger.logEvent(
      SelfDiagnosticsResultsAnalytics(
        mapOf(
          "eventaction" to "show_other_tests",
          "eventlabel" to inputArgs.surveyId,
          "name" to inputArgs.surveyName,
          "start_flow" to inputArgs.startFlow.value,
          "patient_id" to inputArgs.patientId,
          "other_tests_name" to state.relatedSurveysState.surveys
            .map { IdWithName(id = it.id, name = it.shortName) }
            .joinToString(prefix = "[", postfix = "]") { "\"${it.name}\"" },
          "other_tests" to state.relatedSurveysState.surveys
            .map { IdWithName(id = it.id, name = it.shortName) }
            .mapNotNull { it.id }
            .joinToString(prefix = "[", postfix = "]"),
          "tag_num" to if (inputArgs.startFlow == StartFlow.OTHER_TEST) {
            null
          } else {
            inputArgs.selectedTags.size
          },
        ),
      ),
    )
  }

  /**
   * Only forwards the text to be copied. It does not touch promocodeApplied.
   */
  override fun onPromocodeChanged(promocode: String) {
    sendEvent(SurveyResultsUiEvent.CopyPromocode(promocode))
  }

  /**
   * Closing reloads the whole screen by restarting the cancelled-and-replaced load job.
   */
  override fun onClose() {
    loadData()
  }

  /**
   * Intentionally empty; dismissing changes nothing here.
   */
  override fun onDismiss() {
  }

  override fun onBack() {
    sendEvent(SurveyResultsUiEvent.Back)
  }

  /**
   * Paging the responses section closes its open response; the screen itself has nothing to do.
   */
  override fun onCloseClick() = Unit

  override val eventFlow: SharedFlow<Event<SurveyResultsUiEvent>>
    get() = eventHost.eventFlow

  override fun emit(event: SurveyResultsUiEvent) = eventHost.emit(event)

  /**
   * Retry leaves the screen rather than calling loadData again.
   */
  override fun onRetry() {
    sendEvent(SurveyResultsUiEvent.Back)
  }

  /**
   * The coroutine is launched and not awaited, so the start_chat_flow event is logged right away,
   * before its body finishes.
   */
  override fun onTalkToDoctorBtnClick() {
    viewModelScope.launch(block = SurveyResultsViewModelOnTalkToDoctorBtnClickClosure(this))
    analyticsLogger.logEvent(
      SelfDiagnosticsResultsAnalytics(
        mapOf(
          "eventaction" to "start_chat_flow",
          "eventlabel" to inputArgs.surveyId,
          "name" to inputArgs.surveyName,
          "start_flow" to inputArgs.startFlow.value,
          "patient_id" to inputArgs.patientId,
        ),
      ),
    )
  }

  /**
   * selection_id is the list's toString. Services 12 and 15 give "[12, 15]". An empty list becomes
   * null through ifEmpty, so toString yields "null".
   */
  override fun onShown() {
    analyticsLogger.logEvent(
      SelfDiagnosticsResultsAnalytics(
        mapOf(
          "eventaction" to "show_selection",
          "eventlabel" to inputArgs.surveyId,
          "name" to inputArgs.surveyName,
          "start_flow" to inputArgs.startFlow.value,
          "patient_id" to inputArgs.patientId,
          "selection_id" to state.servicesState.services.map { it.id }.ifEmpty { null }.toString(),
        ),
      ),
    )
  }

  override fun onTelemedShown() {
    sendEvent(SurveyResultsUiEvent.BackToTests)
  }

  /**
   * The navigation event is sent before the click is logged, and selection_id carries the clicked
   * service's id.
   */
  override fun onServiceClick(service: ServiceUiModel) {
    sendEvent(SurveyResultsUiEvent.Service(service))
    analyticsLogger.logEvent(
      SelfDiagnosticsResultsAnalytics(
        mapOf(
          "eventaction" to "click",
          "eventlabel" to inputArgs.surveyId,
          "name" to inputArgs.surveyName,
          "start_flow" to inputArgs.startFlow.value,
          "patient_id" to inputArgs.patientId,
          "selection_id" to service.id,
        ),
      ),
    )
  }

  /**
   * This overload logs the showBanner event for the big self_diagnostics banner with the given
   * name.
   */
  override fun onBannerClick(analyticsName: String) {
    analyticsLogger.logEvent(
      FiveHundredRubBannerAnalytics.showBanner(
        eventLabel = "self_diagnostics",
        bannerSize = AnalyticsBannerSize.BIG,
        bannerName = analyticsName,
      ),
    )
  }

  /**
   * Logs clickBanner with no block position, then sends the event that opens the first-appointment
   * flow.
   */
  override fun onBannerDismiss(analyticsName: String) {
    analyticsLogger.logEvent(
      FiveHundredRubBannerAnalytics.clickBanner(
        eventLabel = "self_diagnostics",
        bannerSize = AnalyticsBannerSize.BIG,
        bannerName = analyticsName,
        blockPosition = null,
      ),
    )
    sendEvent(SurveyResultsUiEvent.FirstAppointmentBanner)
  }

  /**
   * This overload, for a static banner, logs under the self-diagnostics results screen using the
   * banner's own analytics name.
   */
  override fun onBannerClick(banner: StaticBanner) {
    analyticsLogger.logEvent(
      TestsResultsBannerAnalytics.create(
        activeScreen = TestsResultsBannerActiveScreen.SELF_DIAGNOSTICS_RESULTS,
        bannerName = banner.analyticsName,
      ),
    )
  }

  /**
   * Does the same as emit. It is kept internal so code in this module can send events without the
   * UiEventHost type.
   */
  internal fun sendEvent(event: SurveyResultsUiEvent) {
    eventHost.emit(event)
  }
}
