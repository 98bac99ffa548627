/*
 * Drives the related-symptoms step of the symptomator, where the user adds related symptoms to the
 * ones chosen earlier. Navigation arguments read from saved state feed both the checkable symptom
 * list and every request. onContinue merges the two symptom sets, updates the symptomator profile,
 * and passes the saved profile to createNavigationEvent. That method asks for questions and
 * connect-time data and picks the next screen. All outcomes reach the UI as events through
 * eventHost, and analytics events are logged on open, close, back click, step completion and the
 * first question start.
 */
package ru.dorretro.feature.telemed.symptomator.related

import ru.evlarex.domain.Event
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.SymptomatorType
import ru.evlarex.domain.analytics.models.events.SubscriptionAdditionalSymptomAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.telemed.CreateSymptomatorQuestionsUseCase
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCase
import ru.evlarex.domain.telemed.UpdateDraftUseCase
import ru.evlarex.domain.telemed.UpdateSymptomatorProfileUseCase
import ru.evlarex.domain.telemed.model.DraftConnectTimeData
import ru.evlarex.domain.telemed.model.SymptomatorProfile
import ru.evlarex.domain.telemed.model.SymptomatorQuestions
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload
import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest
import ru.evlarex.domain.telemed.model.UpdateChatDraftRequest
import ru.evlarex.domain.telemed.model.UpdateSymptomatorProfilePayload
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.feature.telemed.symptomator.emergency.model.EmergencySymptomsInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorPeakHoursInput
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorParams
import ru.dorretro.feature.telemed.symptomator.questions.model.toQuestionUiModels
import ru.dorretro.feature.telemed.symptomator.related.model.RelatedSymptom
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsInput
import ru.dorretro.feature.telemed.symptomator.search.model.toExistingUiModel
import ru.dorretro.feature.telemed.symptomator.slowing.SymptomatorSlowingWarningInput
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

class RelatedSymptomsViewModel(
    savedStateHandle: SavedStateHandle,
    private val updateSymptomatorProfileUseCase: UpdateSymptomatorProfileUseCase,
    private val createSymptomatorQuestionsUseCase: CreateSymptomatorQuestionsUseCase,
    private val getDraftConnectTimeUseCase: GetDraftConnectTimeUseCase,
    private val updateDraftUseCase: UpdateDraftUseCase,
    internal val analyticsLogger: AnalyticsLogger,
) : ViewModel(), RelatedSymptomsUiListener, UiEventHost<RelatedSymptomsUiEvent> {

    /**
     * Single channel for every UI event; eventFlow and emit below only delegate to it, so the
     * fragment sees exactly what this ViewModel emits.
     */
    internal val eventHost = UiEventHostImpl<RelatedSymptomsUiEvent>()

    /**
     * Read once at construction; every method below works from these arguments, so changing them
     * requires recreating the ViewModel.
     */
    internal val params = RelatedSymptomsFragmentArgs.fromSavedStateHandle(savedStateHandle).params

    /**
     * Only the related symptoms from the arguments become checkable rows; the symptoms chosen
     * earlier stay in params.symptoms and are merged back in onContinue.
     */
    internal val symptomsState = RelatedSymptomsStateImpl(
        relatedSymptoms = params.relatedSymptoms.map {
            RelatedSymptom(it.id, it.name, it.isDefault, it.isEmergency)
        },
        savedStateHandle = savedStateHandle,
        type = params.type,
    )

    /**
     * The same instance as symptomsState, exposed publicly with no extra wrapping.
     */
    val state: RelatedSymptomsStateImpl = symptomsState

    /**
     * Holds the running profile update so a repeated continue tap cancels the earlier request
     * instead of running two navigations.
     */
    private var continueJob: Job? = null

    /**
     * Keeps the "start" analytics event to one per ViewModel instance, however often
     * onAskQuestions is called.
     */
    private var startTracked = false

    /**
     * The "open" event is logged as soon as the ViewModel is created, so it fires once per
     * instance and not on each fragment view recreation.
     */
    init {
        val isTelemed = params.source is SymptomatorSource.Telemed
        analyticsLogger.logEvent(
            SubscriptionAdditionalSymptomAnalytics(
                mapOf(
                    "eventaction" to "open",
                    "symptomator_type" to SymptomatorType.fromBoolean(isTelemed).value,
                ),
            ),
        )
    }

    override val eventFlow: SharedFlow<Event<RelatedSymptomsUiEvent>>
        get() = eventHost.eventFlow

    override fun emit(event: RelatedSymptomsUiEvent) = eventHost.emit(event)

    /**
     * The earlier symptoms keep their own flags, while every checked related symptom is sent with
     * isDefault false. For example, 2 earlier symptoms plus 1 checked related symptom give a list
     * of 3.
     */
    override fun onContinue(stepLabel: Int) {
        trackStepCompleted(stepLabel)
        val checkedSymptoms = params.symptoms + symptomsState.checkedSymptoms.map {
            SymptomatorSuggestUiModel.Existing(
                id = it.id,
                name = it.name,
                isDefault = false,
                isEmergency = it.isEmergency,
            )
        }

        // The same merged list is sent to the server and later reused in the emergency input, so
        // both see the same symptoms.
        val suggests = checkedSymptoms.map {
            SymptomatorSearchSuggest(
                id = it.id,
                name = it.name,
                searchSynonym = it.searchSynonym,
                label = it.label,
                isDefault = it.isDefault,
                isEmergency = it.isEmergency,
            )
        }

        // Free-text additional symptoms are sent only by their displayed names.
        val payload = UpdateSymptomatorProfilePayload(
            symptomatorProfileId = params.symptomatorProfileId,
            patientId = params.patientId,
            clientType = params.source.clientType,
            symptoms = suggests,
            additionalSymptoms = params.additionalSymptoms.map { it.displayedName },
        )

        // Cancelling first makes the last tap win and prevents an older response from emitting a
        // stale navigation event.
        continueJob?.cancel()
        // ContinueClickStart is emitted before the request. mapResultOrThrow turns a failed result
        // into an exception, and catch sits after onEach. Errors from the update and from
        // createNavigationEvent, including the question request, therefore all arrive as
        // ContinueClickResult.
        continueJob = updateSymptomatorProfileUseCase(payload)
            .onStart { eventHost.emit(RelatedSymptomsUiEvent.ContinueClickStart) }
            .mapResultOrThrow()
            .onEach { profile -> eventHost.emit(createNavigationEvent(profile, suggests)) }
            .catch { eventHost.emit(RelatedSymptomsUiEvent.ContinueClickResult(it)) }
            .launchIn(viewModelScope)
    }

    /**
     * Analytics only; no navigation or request happens here.
     */
    override fun onStepCompleted(stepLabel: Int) {
        trackStepCompleted(stepLabel)
    }

    /**
     * Logs "close" before emitting Close, so the event is recorded even if the screen is gone when
     * Close is handled.
     */
    override fun onPrevious() {
        val isTelemed = params.source is SymptomatorSource.Telemed
        analyticsLogger.logEvent(
            SubscriptionAdditionalSymptomAnalytics(
                mapOf(
                    "eventaction" to "close",
                    "symptomator_type" to SymptomatorType.fromBoolean(isTelemed).value,
                ),
            ),
        )
        eventHost.emit(RelatedSymptomsUiEvent.Close)
    }

    /**
     * Only logs; the step change itself is handled by the caller. previous_step is clamped at 0
     * before incrementOrNull, so index 0 gives both keys the same input, and index 3 gives inputs
     * 3 and 2.
     */
    override fun onEntrySelected(index: Int) {
        val isTelemed = params.source is SymptomatorSource.Telemed
        analyticsLogger.logEvent(
            SubscriptionAdditionalSymptomAnalytics(
                mapOf(
                    "eventaction" to "back_click",
                    "step" to index.incrementOrNull(),
                    "previous_step" to (index - 1).coerceAtLeast(0).incrementOrNull(),
                    "symptomator_type" to SymptomatorType.fromBoolean(isTelemed).value,
                ),
            ),
        )
    }

    /**
     * Only the first emission is used. first() throws if the flow ends empty, and getOrThrow
     * rethrows a failed result; both reach the catch in onContinue.
     */
    private suspend fun createQuestions(symptomatorProfileId: Int): SymptomatorQuestions =
        createSymptomatorQuestionsUseCase(SymptomatorQuestionsPayload(symptomatorProfileId, params.type, params.patientId))
            .first()
            .getOrThrow()

    /**
     * The checks run in a fixed order. Emergency comes first, then the slowing warning, then peak
     * hours, then questions, then the fallback of chat or results. Reordering them changes which
     * screen wins when several apply.
     */
    internal suspend fun createNavigationEvent(
        profile: SymptomatorProfile,
        suggests: List<SymptomatorSearchSuggest>,
    ): RelatedSymptomsUiEvent {
        val questionsResponse = createQuestions(profile.id)
        // For an emergency, a Telemed source opens the emergency screen with an empty list and 0.
        // Any other source goes straight to results without requesting connect time.
        if (questionsResponse.isEmergency) {
            return when (val source = params.source) {
                is SymptomatorSource.Telemed -> RelatedSymptomsUiEvent.EmergencySymptoms(
                    EmergencySymptomsInput(
                        params.patientId,
                        params.isPatientNew,
                        params.startFlow,
                        source,
                        suggests.map { it.toExistingUiModel() },
                        params.additionalSymptoms,
                        profile.id,
                        emptyList(),
                        0,
                        params.type,
                        params.draftId,
                    ),
                )

                is SymptomatorSource.Other -> RelatedSymptomsUiEvent.Results(
                    resultsInput = SymptomatorResultsInput(
                        patientId = params.patientId,
                        symptomatorProfileId = profile.id,
                        startFlowAnalyticName = params.startFlowAnalyticName,
                        startFlow = params.startFlow,
                    ),
                )
            }
        }

        // Connect time prediction is only available for telemed drafts
        val connectTimeData: DraftConnectTimeData? = if (params.source is SymptomatorSource.Telemed) {
            // firstOrNull gives null when the flow ends without emitting. With null data both
            // waiting screens are skipped and routing continues with questions.
            getDraftConnectTimeUseCase(params.draftId)
                .mapResultOrNull()
                .firstOrNull()
        } else {
            null
        }

        val longConnectTimeScreen = connectTimeData?.conversationLongConnectTimeScreen
        val slowingWarningScreen = connectTimeData?.slowingWarningScreen

        // The questions are built before the waiting-screen checks because the slowing and peak
        // screens carry them inside symptomatorParams to continue the flow later.
        val questions = questionsResponse.toQuestionUiModels(true)

        // The questions are copied into an ArrayList here and shared by the slowing, peak-hours
        // and question routes.
        val symptomatorParams = SymptomatorParams(
            params.patientId,
            params.isPatientNew,
            params.startFlow,
            params.source,
            profile.id,
            ArrayList(questions),
            questionsResponse.approximateTime,
            params.type,
            params.draftId,
            questionsResponse.uploadRules,
            params.startFlowAnalyticName,
        )

        val source = params.source
        // The slowing warning wins over peak hours and does not check shouldShowScreen. It takes
        // draftId from the Telemed source, not from params.
        if (connectTimeData != null && slowingWarningScreen != null && source is SymptomatorSource.Telemed) {
            return RelatedSymptomsUiEvent.SlowingWarning(
                SymptomatorSlowingWarningInput(
                    screenInfo = slowingWarningScreen,
                    draftId = source.draftId,
                    showExtendedSubscriptionButton = connectTimeData.showExtendedSubscriptionButton,
                    symptomatorParams = symptomatorParams,
                ),
            )
        }

        // Peak hours shows only when the server sets shouldShowScreen and sends a
        // long-connect-time screen.
        if (connectTimeData != null &&
            connectTimeData.shouldShowScreen &&
            longConnectTimeScreen != null &&
            source is SymptomatorSource.Telemed
        ) {
            return RelatedSymptomsUiEvent.PeakHours(
                SymptomatorPeakHoursInput(
                    screenInfo = longConnectTimeScreen,
                    draftId = source.draftId,
                    symptomatorParams = symptomatorParams,
                    showExtendedSubscriptionButton = connectTimeData.showExtendedSubscriptionButton,
                    showConnectLaterButton = connectTimeData.showConnectLaterButton,
                    predictTime = connectTimeData.predict?.predictTime,
                ),
            )
        }

        // With no waiting screen, any question opens the question flow.
        if (questions.isNotEmpty()) {
            return RelatedSymptomsUiEvent.AskQuestions(params = symptomatorParams)
        }

        // With no questions, telemed opens the chat for the draft, and other sources show results
        // for the saved profile.
        return when (source) {
            is SymptomatorSource.Telemed -> RelatedSymptomsUiEvent.Chat(source.draftId)

            is SymptomatorSource.Other -> RelatedSymptomsUiEvent.Results(
                resultsInput = SymptomatorResultsInput(
                    patientId = params.patientId,
                    symptomatorProfileId = profile.id,
                    startFlowAnalyticName = params.startFlowAnalyticName,
                    startFlow = params.startFlow,
                ),
            )
        }
    }

    override fun openChat(draftId: Int) {
        eventHost.emit(RelatedSymptomsUiEvent.Chat(draftId))
    }

    /** The draft stays on the server (there is no call to delete it); the screen is closed. */
    override fun deleteChat(draftId: Int) {
        eventHost.emit(RelatedSymptomsUiEvent.Close)
    }

    /**
     * Back and Close are separate events, so the fragment can step back within the flow or leave
     * it entirely.
     */
    override fun onBack() {
        eventHost.emit(RelatedSymptomsUiEvent.Back)
    }

    override fun onClose() {
        eventHost.emit(RelatedSymptomsUiEvent.Close)
    }

    /**
     * Only the first call logs "start"; later calls do nothing.
     */
    override fun onAskQuestions() {
        if (!startTracked) {
            startTracked = true
            val isTelemed = params.source is SymptomatorSource.Telemed
            analyticsLogger.logEvent(
                SubscriptionAdditionalSymptomAnalytics(
                    mapOf(
                        "eventaction" to "start",
                        "symptomator_type" to SymptomatorType.fromBoolean(isTelemed).value,
                    ),
                ),
            )
        }
    }

    /**
     * Shared by onContinue and onStepCompleted, so both log the same "step_completed" shape.
     */
    private fun trackStepCompleted(stepLabel: Int) {
        val isTelemed = params.source is SymptomatorSource.Telemed
        analyticsLogger.logEvent(
            SubscriptionAdditionalSymptomAnalytics(
                mapOf(
                    "eventaction" to "step_completed",
                    "step" to stepLabel.incrementOrNull(),
                    "symptomator_type" to SymptomatorType.fromBoolean(isTelemed).value,
                ),
            ),
        )
    }

    /**
     * Suspends until the update flow completes. It returns true once any successful value is
     * collected. On failure it emits ContinueClickResult and returns false.
     */
    internal suspend fun updateDraft(stepLabel: Int): Boolean {
        var isUpdated = false
        updateDraftUseCase(
            UpdateChatDraftRequest(
                draftId = params.draftId,
                symptomatorProfileId = params.symptomatorProfileId,
            ),
        )
            .mapResultOrThrow()
            .catch { eventHost.emit(RelatedSymptomsUiEvent.ContinueClickResult(it)) }
            .collect { isUpdated = true }
        return isUpdated
    }
}
