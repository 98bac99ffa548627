/*
 * Runs a survey screen. On creation it loads the survey for the survey and patient ids from the
 * navigation arguments and reports progress through uiState. On submit it logs an analytics event
 * and then sends the chosen answers as a profile update through a chain of flow stages collected
 * in viewModelScope. A state object backed by SavedStateHandle holds the profile uuid and the
 * answers that submit reads. Back and image clicks become one-off UI events.
 */
package ru.evlarex.dorretro.presentation.survey

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SelfDiagnosticsAnalytics
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.survey.CreateSurveyProfileUseCase
import ru.evlarex.domain.survey.GetSurveyResultsUseCase
import ru.evlarex.domain.survey.GetSurveyUseCase
import ru.evlarex.domain.survey.UpdateSurveyProfileUseCase
import ru.evlarex.domain.survey.model.GetSurveyProfileData
import ru.evlarex.domain.survey.model.PagedSurveyTag
import ru.evlarex.domain.survey.model.SurveyAnswer
import ru.evlarex.domain.survey.model.UpdateSurveyProfileData
import ru.evlarex.domain.telemed.SendSurveyResultsToConversationUseCase
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState

/**
 * Implements SurveyListener so the screen can forward user actions here; emit comes from the
 * delegated UiEventHostImpl created for each instance.
 */
class SurveyViewModel(
    savedStateHandle: SavedStateHandle,
    val appScope: CoroutineScope,
    val getSurveyUseCase: GetSurveyUseCase,
    val createSurveyProfileUseCase: CreateSurveyProfileUseCase,
    val updateSurveyProfileUseCase: UpdateSurveyProfileUseCase,
    val getSurveyResultsUseCase: GetSurveyResultsUseCase,
    val sendSurveyResultsToConversationUseCase: SendSurveyResultsToConversationUseCase,
    val analyticsLogger: AnalyticsLogger
) : ViewModel(), SurveyListener, UiEventHost<SurveyUiEvent> by UiEventHostImpl() {

    /**
     * Read once at construction; survey id, patient id, start flow and selected tags all come from
     * these arguments.
     */
    val input = SurveyFragmentArgs.fromSavedStateHandle(savedStateHandle).input

    /**
     * Starts as Loading, so progress shows before loadData's first emission.
     */
    val uiState = mutableStateOf<UiState<SurveyState>>(UiState.Loading)

    internal val state = SurveyStateImpl(savedStateHandle)

    /**
     * The same object as state, exposed under the read-only SurveyState type; writes go through
     * state.
     */
    val stateView: SurveyState = state

    var isSubmitting = false

    val pendingError = mutableStateOf<UiEvent<Throwable>?>(null)

    init {
        loadData()
    }

    /**
     * onStart sets uiState back to Loading before the use case emits, so a retry after an error
     * shows progress again.
     */
    private fun loadData() {
        getSurveyUseCase
            .invoke(
                GetSurveyProfileData(
                    surveyId = input.surveyId,
                    patientId = input.patientId
                )
            )
            .onStart { setUiState(UiState.Loading) }
            .onEach(SurveyViewModelLoadDataClosure2(this))
            .launchIn(viewModelScope)
    }

    fun setUiState(state: UiState<SurveyState>) {
        uiState.value = state
    }

    /**
     * Analytics are logged before the update starts, so the event is sent even if the update later
     * fails.
     */
    override fun onCalculateSurveyClick() {
        logSurveyAnalytics()
        // Each (questionId, answerId) pair becomes a SurveyAnswer sent with the current profile
        // uuid. The chain keeps only the first emission and unwraps it with mapResultOrThrow. It
        // then switches twice through transformLatest, unwrapping the result between the two
        // switches. The catch stage receives any exception thrown upstream, including one from
        // mapResultOrThrow.
        updateSurveyProfileUseCase(
            UpdateSurveyProfileData(
                surveyProfileUuid = state.profileUuid.value,
                answers = stateView.surveyAnswers
                    .map { (questionId, answerId) ->
                        SurveyAnswer(
                            questionId = questionId,
                            answerId = answerId
                        )
                    }
            )
        )
            .onStart(SurveyViewModelOnCalculateSurveyClickClosure2(this))
            .take(1)
            .mapResultOrThrow()
            .onEach(SurveyViewModelOnCalculateSurveyClickClosure3(this))
            .transformLatest(SurveyViewModelOnCalculateSurveyClickInlinedFlatMapLatestClosure(this))
            .mapResultOrThrow()
            .transformLatest(SurveyViewModelOnCalculateSurveyClickInlinedFlatMapLatestClosure2(this))
            .onEach(SurveyViewModelOnCalculateSurveyClickClosure6(this))
            .catch(SurveyViewModelOnCalculateSurveyClickClosure7(this))
            .launchIn(viewModelScope)
    }

    private fun logSurveyAnalytics() {
        // The name parameter falls back to an empty string when info is null.
        val selfDiagnosticsDetail = stateView.info?.shortName ?: ""
        val startFlow = input.startFlow
        // Tags are only reported for flows other than OTHER_TEST
        val tags = if (startFlow != StartFlow.OTHER_TEST) {
            input.selectedTags
        } else {
            emptyList()
        }

        // Tag names and ids are written as bracketed lists with the default ", " separator, so two
        // tags with ids 3 and 7 give "[3, 7]". Both lists are null when no tags apply. tag_num is
        // null for OTHER_TEST and is the tag count otherwise.
        analyticsLogger.logEvent(
            SelfDiagnosticsAnalytics(
                mapOf(
                    "eventaction" to "submit",
                    "eventlabel" to input.surveyId,
                    "name" to selfDiagnosticsDetail,
                    "start_flow" to startFlow.value,
                    "patient_id" to input.patientId,
                    "tag_names" to tags.takeIf { it.isNotEmpty() }?.joinToString(
                        prefix = "[",
                        postfix = "]",
                        transform = PagedSurveyTag::toString
                    ),
                    "tag_ids" to tags.takeIf { it.isNotEmpty() }?.joinToString(
                        prefix = "[",
                        postfix = "]",
                        transform = { it.id.toString() }
                    ),
                    "tag_num" to tags.size.takeIf { startFlow != StartFlow.OTHER_TEST }
                )
            )
        )
    }

    override fun onBackClick() {
        emit(SurveyUiEvent.Back)
    }

    override fun onImageClick(url: String) {
        emit(SurveyUiEvent.Image(url))
    }

    /**
     * Starts a fresh load, and its onStart resets uiState to Loading.
     */
    override fun onRetry() {
        loadData()
    }
}
