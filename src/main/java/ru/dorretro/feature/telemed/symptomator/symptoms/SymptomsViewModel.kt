/*
 * Runs the symptom-selection step of the symptom checker. The chosen symptoms live in a Compose
 * snapshot list and are mirrored into SavedStateHandle, and the symptomator profile id and draft
 * id are kept there too. A profile is created on start and on continue. onResultsShown then
 * launches a job that picks the next screen. Navigation leaves only as SymptomsUiEvent values
 * emitted through the delegated UiEventHost. onSearchRequested needs a profile id to be stored
 * already, or it throws.
 */
package ru.dorretro.feature.telemed.symptomator.symptoms

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SymptomatorFreeAnalytics
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.telemed.CreateDraftUseCase
import ru.evlarex.domain.telemed.CreateSymptomatorProfileUseCase
import ru.evlarex.domain.telemed.CreateSymptomatorQuestionsUseCase
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCase
import ru.evlarex.domain.telemed.GetRelatedSymptomsUseCase
import ru.evlarex.domain.telemed.UpdateDraftUseCase
import ru.evlarex.domain.telemed.UpdateSymptomatorProfileUseCase
import ru.evlarex.domain.telemed.model.CreateChatDraftRequest
import ru.evlarex.domain.telemed.model.CreateSymptomatorProfilePayload
import ru.evlarex.domain.telemed.model.SymptomatorQuestions
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload
import ru.evlarex.domain.telemed.model.UpdateChatDraftRequest
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.telemed.symptomator.emergency.model.EmergencySymptomsInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorPeakHoursInput
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorParams
import ru.dorretro.feature.telemed.symptomator.questions.model.toQuestionUiModels
import ru.dorretro.feature.telemed.symptomator.related.model.RelatedSymptomParams
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsInput
import ru.dorretro.feature.telemed.symptomator.search.SymptomatorSearchInput
import ru.dorretro.feature.telemed.symptomator.slowing.SymptomatorSlowingWarningInput
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomsInput

/**
 * Screen callbacks arrive through SymptomsUiListener, and every navigation request goes out
 * through emit from UiEventHostImpl. Members marked internal can be reached from code in the same
 * module, such as the closure classes that are handed this instance.
 */
class SymptomsViewModel(
    private val savedState: SavedStateHandle,
    internal val getRelatedSymptomsUseCase: GetRelatedSymptomsUseCase,
    private val createSymptomatorProfileUseCase: CreateSymptomatorProfileUseCase,
    internal val updateSymptomatorProfileUseCase: UpdateSymptomatorProfileUseCase,
    private val createSymptomatorQuestionsUseCase: CreateSymptomatorQuestionsUseCase,
    private val updateDraftUseCase: UpdateDraftUseCase,
    private val createDraftUseCase: CreateDraftUseCase,
    private val getDraftConnectTimeUseCase: GetDraftConnectTimeUseCase,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel(), SymptomsUiListener, UiEventHost<SymptomsUiEvent> by UiEventHostImpl<SymptomsUiEvent>() {

    /**
     * Exposes the same handle the constructor received, so code in the same module reads and
     * writes the same saved keys.
     */
    internal val savedStateHandle: SavedStateHandle
        get() = savedState

    /**
     * Read once at construction from the navigation arguments stored in the handle; later writes
     * to the handle do not change it.
     */
    val input: SymptomsInput = SymptomsFragmentArgs.fromSavedStateHandle(savedState).input

    /**
     * Backed by the saved-state key, so the id outlives process recreation. A null value means no
     * profile exists yet, which is the condition createSymptomatorProfile checks.
     */
    internal val profileIdLiveData = savedState.getLiveData<Int?>(KEY_SYMPTOMATOR_PROFILE_ID, null)

    /**
     * Seeded from the "symptoms" key. Every later mutation writes a plain ArrayList copy back
     * under that key, so the list and the handle stay in step.
     */
    private val selectedSymptoms = SnapshotStateList<SymptomatorSuggestUiModel>().apply {
        addAll(savedState.get<List<SymptomatorSuggestUiModel>>("symptoms") ?: emptyList())
    }

    /**
     * Receives the same list instance, so selection changes show on screen without copying.
     * Editing is allowed only when the source is Telemed.
     */
    val state = SymptomsStateImpl(
        type = input.type,
        symptoms = selectedSymptoms,
        isEditable = input.source is SymptomatorSource.Telemed
    )

    /**
     * Each job is cancelled before it is replaced, so at most one profile creation and one
     * next-step load run at a time.
     */
    private var createProfileJob: Job? = null
    private var nextStepJob: Job? = null

    /**
     * Profile creation starts immediately. The draft id is rewritten on every construction: a
     * non-Telemed source stores null, which later makes updateDraft create a new draft instead of
     * updating one.
     */
    init {
        createSymptomatorProfile()
        savedState[KEY_DRAFT_ID] = (input.source as? SymptomatorSource.Telemed)?.draftId
    }

    override fun onSearchRequested() {
        // The whole selection, own symptoms included, opens the search as its selection, which the
        // search hands back with the symptoms added there.
        val symptoms = selectedSymptoms.toList()
        // Throws IllegalStateException when the search is opened before a profile id has been
        // stored.
        val symptomatorProfileId = checkNotNull(profileIdLiveData.value)
        val input = SymptomsUiEvent.AddSymptom(
            input = SymptomatorSearchInput(
                selectedSymptoms = ArrayList(symptoms),
                symptomatorProfileId = symptomatorProfileId,
                type = state.type,
                showAddCustomSymptomSuggest = input.source is SymptomatorSource.Telemed,
                clientType = input.source.clientType,
                patientId = input.patientId,
                source = input.source,
                isPatientNew = input.isPatientNew,
                startFlow = input.startFlow,
                startFlowAnalyticName = input.startFlowAnalyticName,
            )
        )
        // Inside the initializer above, input still named the screen's property; from here on it
        // names the local event.
        emit(input)
    }

    override fun onSuggestionClick(symptom: SymptomatorSuggestUiModel) {
        // Removes the first element equal to the tapped one, then persists the shortened list.
        selectedSymptoms.remove(symptom)
        savedState["symptoms"] = ArrayList(selectedSymptoms)
    }

    /** The selection handed back by the search screen replaces the one shown. */
    fun onSymptomsSelected(symptoms: List<SymptomatorSuggestUiModel>) {
        // Clearing first means symptoms dropped in the search screen disappear here too, not only
        // the added ones.
        selectedSymptoms.clear()
        selectedSymptoms.addAll(symptoms)
        savedState["symptoms"] = ArrayList(selectedSymptoms)
    }

    override fun onBackClick() {
        emit(SymptomsUiEvent.Back)
    }

    override fun onContinueClick() {
        // Repeats the init call. If an id is already stored, it only sets the Content state and
        // makes no request.
        createSymptomatorProfile()
    }

    override fun onResultsShown() {
        // The start analytics event is logged only for non-Telemed sources, and once per call.
        if (input.source !is SymptomatorSource.Telemed) {
            analyticsLogger.logEvent(
                SymptomatorFreeAnalytics(
                    mapOf(
                        "eventaction" to "start",
                        "patient_id" to input.patientId,
                        "start_flow" to input.startFlow.value,
                        "start_flow_analytic_name" to input.startFlowAnalyticName,
                    )
                )
            )
        }

        // A repeated call cancels the load still running, so only the latest one can emit a
        // navigation event.
        nextStepJob?.cancel()
        nextStepJob = viewModelScope.launch(block = SymptomsViewModelLoadNextStepClosure(this))
    }

    private fun createSymptomatorProfile() {
        // A profile kept from before (for example, restored from saved state) skips the request
        // entirely.
        if (profileIdLiveData.value != null) {
            state.setUiState(UiState.Content(Unit))
            return
        }
        val source = input.source
        // Only Telemed sources carry a navigator id; other sources send null.
        val navigatorId = (source as? SymptomatorSource.Telemed)?.navigatorId
        val createSymptomatorProfilePayload = CreateSymptomatorProfilePayload(
            patientId = input.patientId,
            navigatorId = navigatorId,
            clientType = source.clientType,
        )
        // Cancelling the previous collection keeps a retry from racing an earlier request.
        createProfileJob?.cancel()
        createProfileJob = createSymptomatorProfileUseCase(createSymptomatorProfilePayload)
            .onStart(SymptomsViewModelCreateSymptomatorProfileClosure(this))
            .onEach(SymptomsViewModelCreateSymptomatorProfileClosure2(this))
            .launchIn(viewModelScope)
    }

    /**
     * Takes only the first emitted value. first() throws NoSuchElementException on an empty flow,
     * and getOrThrow raises a failed value as an exception to the caller.
     */
    private suspend fun createSymptomatorQuestions(presetsId: Int): SymptomatorQuestions {
        val payload = SymptomatorQuestionsPayload(
            id = presetsId,
            type = state.type,
            patientId = input.patientId,
        )
        return createSymptomatorQuestionsUseCase(payload)
            .first().getOrThrow()
    }

    /**
     * Example: no related symptoms, a non-emergency questionnaire with three questions, and a
     * non-Telemed source give AskQuestions. The same case with no questions gives Results.
     */
    internal suspend fun createNavigationEvent(
        profileId: Int,
        prevSymptoms: List<SymptomatorSuggestUiModel.Existing>,
        nextSymptoms: List<SymptomatorSuggestUiModel.Existing>,
        newSymptoms: List<SymptomatorSuggestUiModel.New>,
        draftId: Int,
    ): SymptomsUiEvent =
        // Related symptoms found for the selected ones are asked first; otherwise the
        // questionnaire of the profile decides the next screen.
        if (nextSymptoms.isNotEmpty()) {
            SymptomsUiEvent.AskRelatedSymptoms(
                params = RelatedSymptomParams(
                    symptomatorProfileId = profileId,
                    patientId = input.patientId,
                    isPatientNew = input.isPatientNew,
                    startFlow = input.startFlow,
                    source = input.source,
                    symptoms = prevSymptoms,
                    additionalSymptoms = newSymptoms,
                    relatedSymptoms = nextSymptoms,
                    type = state.type,
                    draftId = draftId,
                    startFlowAnalyticName = input.startFlowAnalyticName
                )
            )
        } else {
            val symptomatorQuestions = createSymptomatorQuestions(profileId)
            // The when is exhaustive without else, so Telemed and Other are the only source kinds.
            // An emergency sends Telemed to the emergency screen and Other straight to results.
            if (symptomatorQuestions.isEmergency) {
                when (val source = input.source) {
                    is SymptomatorSource.Telemed -> {
                        // As in onSearchRequested, input on the right-hand side still refers to
                        // the screen's property.
                        val input = EmergencySymptomsInput(
                            patientId = input.patientId,
                            isPatientNew = input.isPatientNew,
                            startFlow = input.startFlow,
                            source = source,
                            symptoms = prevSymptoms,
                            additionalSymptoms = newSymptoms,
                            symptomatorProfileId = profileId,
                            symptomatorQuestions = symptomatorQuestions.toQuestionUiModels(isEmergency = true),
                            approximateTime = symptomatorQuestions.approximateTime,
                            type = state.type,
                            draftId = draftId
                        )
                        SymptomsUiEvent.EmergencySymptoms(input)
                    }
                    is SymptomatorSource.Other -> {
                        val input = SymptomatorResultsInput(
                            patientId = input.patientId,
                            symptomatorProfileId = profileId,
                            startFlowAnalyticName = input.startFlowAnalyticName,
                            startFlow = input.startFlow
                        )
                        SymptomsUiEvent.Results(input)
                    }
                }
            } else {
                // Inside this branch isEmergency is always false.
                val questionUiModels = symptomatorQuestions.toQuestionUiModels(isEmergency = symptomatorQuestions.isEmergency)
                val symptomatorParams = SymptomatorParams(
                    patientId = input.patientId,
                    isPatientNew = input.isPatientNew,
                    startFlow = input.startFlow,
                    source = input.source,
                    symptomatorProfileId = profileId,
                    symptomatorQuestions = ArrayList(questionUiModels),
                    approximateTime = symptomatorQuestions.approximateTime,
                    type = state.type,
                    draftId = draftId,
                    uploadRules = symptomatorQuestions.uploadRules,
                    startFlowAnalyticName = input.startFlowAnalyticName
                )
                // Connect-time data is fetched only for Telemed sources. firstOrNull yields null
                // on an empty flow, which disables the two screens below.
                val draftConnectTimeData = (input.source as? SymptomatorSource.Telemed?)?.let {
                    getDraftConnectTimeUseCase(draftId).mapResultOrNull().firstOrNull()
                }
                val screen = draftConnectTimeData?.conversationLongConnectTimeScreen
                val slowingWarningScreen = draftConnectTimeData?.slowingWarningScreen

                // Order matters: if both a slowing-warning screen and a peak-hours screen are
                // present, the slowing warning wins. Without either, questions come before chat or
                // results.
                when {
                    draftConnectTimeData != null && slowingWarningScreen != null &&
                        input.source is SymptomatorSource.Telemed -> {
                        val slowingWarningInput = SymptomatorSlowingWarningInput(
                            screenInfo = slowingWarningScreen,
                            draftId = (input.source as SymptomatorSource.Telemed).draftId,
                            showExtendedSubscriptionButton = draftConnectTimeData.showExtendedSubscriptionButton,
                            symptomatorParams = symptomatorParams
                        )
                        SymptomsUiEvent.SlowingWarning(slowingWarningInput)
                    }
                    // Comparing with true treats a null shouldShowScreen as false.
                    draftConnectTimeData?.shouldShowScreen == true &&
                        screen != null && input.source is SymptomatorSource.Telemed -> {
                        val peakHoursInput = SymptomatorPeakHoursInput(
                            screenInfo = screen,
                            draftId = (input.source as SymptomatorSource.Telemed).draftId,
                            symptomatorParams = symptomatorParams,
                            showExtendedSubscriptionButton = draftConnectTimeData.showExtendedSubscriptionButton,
                            showConnectLaterButton = draftConnectTimeData.showConnectLaterButton,
                            predictTime = draftConnectTimeData.predict?.predictTime,
                        )
                        SymptomsUiEvent.PeakHours(peakHoursInput)
                    }
                    questionUiModels.isNotEmpty() -> SymptomsUiEvent.AskQuestions(symptomatorParams)
                    // With no questions left, a Telemed flow opens the chat for the source's draft
                    // and any other flow shows results.
                    input.source is SymptomatorSource.Telemed -> SymptomsUiEvent.Chat((input.source as SymptomatorSource.Telemed).draftId)

                    else -> {
                        val input = SymptomatorResultsInput(
                            patientId = input.patientId,
                            symptomatorProfileId = profileId,
                            startFlowAnalyticName = input.startFlowAnalyticName,
                            startFlow = input.startFlow
                        )
                        SymptomsUiEvent.Results(input)
                    }
                }
            }
        }

    /**
     * Updates the stored draft when its id is saved, otherwise creates one bound to the profile.
     * Returns true only when the collector has set the flag to true.
     */
    internal suspend fun updateDraft(profileId: Int): Boolean {
        val draftId = savedState.get<Int>(KEY_DRAFT_ID)
        val flowable = if (draftId != null) {
            updateDraftUseCase(
                UpdateChatDraftRequest(
                    draftId = draftId,
                    patientId = input.patientId,
                    symptomatorProfileId = profileId,
                )
            )
        } else {
            // Arguments are positional: the patient id, three nulls, then the profile id.
            createDraftUseCase(
                CreateChatDraftRequest(
                    input.patientId,
                    null,
                    null,
                    null,
                    profileId,
                )
            )
        }.mapResultOrThrow()

        // Set by the collector once the draft has been saved
        val success = AtomicReference<Boolean?>(false)
        // catch handles only exceptions thrown upstream of it; an exception thrown inside the
        // collector escapes to the caller. collect suspends until the flow completes.
        flowable.catch(SymptomsViewModelUpdateDraftClosure2(this))
            .collect(SymptomsViewModelUpdateDraftClosure3(this, success))
        return success.get() == true
    }

    /**
     * KEY_DRAFT_ID is written in init and read in updateDraft. The selection uses the literal
     * "symptoms" key instead of a constant here.
     */
    companion object {
        private const val KEY_DRAFT_ID = "key_draft_id"
        private const val KEY_SYMPTOMATOR_PROFILE_ID = "symptomator_profile_Id"
    }
}
