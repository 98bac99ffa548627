/*
 * Backs the telemedicine navigator screen: it exposes the repository's category and UI-state
 * flows, turns category clicks into chat drafts, and starts the symptomator for hidden-symptom
 * categories. A click stores the category in categoryData, and saveDraft then reads it to decide
 * whether a draft is created; outcomes reach the fragment as events through the shared
 * UiEventHostImpl. getSymptomatorData creates a profile and hands it to SymptomatorDataHandler,
 * which calls back into getRelatedSymptoms or createSymptomatorQuestions before sending a
 * Symptomator event. Analytics user properties are set when a draft request starts, and app_data
 * is cleared again when it ends.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.SubscriptionChatNavigatorAnalytics
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.telemed.model.CreateSymptomatorProfilePayload
import ru.evlarex.domain.telemed.CreateDraftUseCase
import ru.evlarex.domain.telemed.CreateSymptomatorProfileUseCase
import ru.evlarex.domain.telemed.CreateSymptomatorQuestionsUseCase
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCase
import ru.evlarex.domain.telemed.GetRelatedSymptomsUseCase
import ru.evlarex.domain.telemed.model.CreateChatDraftRequest
import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.domain.telemed.model.RelatedSymptomsPayload
import ru.evlarex.domain.telemed.model.SymptomatorClientType
import ru.evlarex.domain.telemed.model.SymptomatorProfile
import ru.evlarex.domain.telemed.model.SymptomatorQuestions
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload
import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest
import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.evlarex.domain.telemed.model.TelemedNavigatorAction
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.NavigatorCategoryUiModel
import ru.evlarex.dorretro.presentation.telemed.chat.symptomator.model.toNavigatorCategoryData
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.UiState

internal class NavigatorViewModel(
    app: Application,
    savedStateHandle: SavedStateHandle,
    internal val analyticsLogger: AnalyticsLogger,
    internal val repository: NavigatorRepository,
    private val createChatDraftUseCase: CreateDraftUseCase,
    internal val getDraftConnectTimeUseCase: GetDraftConnectTimeUseCase,
    private val createSymptomatorProfileUseCase: CreateSymptomatorProfileUseCase,
    private val getRelatedSymptomsUseCase: GetRelatedSymptomsUseCase,
    private val createSymptomatorQuestionsUseCase: CreateSymptomatorQuestionsUseCase,
) : AndroidViewModel(app), UiEventHost<NavigatorUiEvent> {

    private val uiEventHost = UiEventHostImpl<NavigatorUiEvent>()

    /**
     * The navigation argument sets the mode: only Initial triggers the load and the open event
     * below, while Details carries a category id and parent info.
     */
    val input: NavigatorInput = NavigatorFragmentArgs.fromSavedStateHandle(savedStateHandle).input

    val parentInfo: NavigatorParentInfo?
        get() = (input as? NavigatorInput.Details)?.parentInfo

    /**
     * Null for the Initial input, which leaves categoryFlow as a flow that stays null.
     */
    private val categoryId: Int? = (input as? NavigatorInput.Details)?.categoryId

    /**
     * Written in dispatchViewEvent right before saveDraft reads it; saveDraft takes its decision
     * from this field rather than from its own arguments.
     */
    internal var categoryData: NavigatorCategoryData? = null

    /**
     * The last error message for the screen's message host; null shows nothing.
     */
    val categoryState = mutableStateOf<UiEvent<UiText>?>(null)

    /**
     * With no category id this is a plain MutableStateFlow(null) that nothing here updates;
     * otherwise the repository flow is collected eagerly in viewModelScope and holds null until
     * its first value.
     */
    val categoryFlow = categoryId?.let { categoryId ->
        repository.getCategoryFlowById(categoryId).stateIn(viewModelScope, SharingStarted.Eagerly, null)
    } ?: MutableStateFlow(null)

    /**
     * Eager sharing starts collecting at construction, so the value is Loading first and follows
     * the repository even before the screen subscribes.
     */
    val uiState = repository.getUiStateFlow(categoryId)
        .stateIn(viewModelScope, SharingStarted.Eagerly, UiState.Loading)

    /**
     * Holds the category id while getSymptomatorData runs, and goes back to null when that flow
     * completes.
     */
    val symptomatorId = mutableStateOf<Int?>(null)

    var pendingEvent: ru.evlarex.domain.Event<NavigatorUiEvent>? = null

    init {

        if (input is NavigatorInput.Initial) {
            analyticsLogger.logEvent(
                SubscriptionChatNavigatorAnalytics(
                    mapOf("eventaction" to "open"),
                ),
            )
        }

        // uiState is declared above this init block, and initialisers run in declaration order, so
        // it is already built when observeRefreshEvent reads it.
        observeRefreshEvent()

        if (input == NavigatorInput.Initial) {
            repository.loadData()
        }
    }

    override val eventFlow: SharedFlow<ru.evlarex.domain.Event<NavigatorUiEvent>> = uiEventHost.eventFlow

    private fun observeRefreshEvent() {
        // Each Content value that uiState emits resets pendingEvent to null; the collection lasts
        // as long as viewModelScope.
        uiState
            .filterIsInstance<UiState.Content<*>>()
            .onEach { pendingEvent = null }
            .launchIn(viewModelScope)
    }

    internal suspend fun createSymptomatorQuestions(
        profileId: Int,
        categoryId: Int?,
    ): SymptomatorQuestions {
        val payload = SymptomatorQuestionsPayload(
            id = profileId,
            type = SymptomatorType.HIDDEN,
            patientId = categoryId,
        )
        // Only the first emission of the use case flow is awaited, and getOrThrow rethrows a
        // failure to the caller. SymptomatorDataHandler passes the patient id in as categoryId, so
        // it ends up in the payload's patientId.
        return createSymptomatorQuestionsUseCase(payload).first().getOrThrow()
    }

    internal suspend fun getRelatedSymptoms(symptomIds: List<Int>, profileId: Int): List<SymptomatorSearchSuggest> {
        val payload = RelatedSymptomsPayload(
            symptomatorProfileId = profileId,
            symptomIds = ArrayList(symptomIds),
        )

        return getRelatedSymptomsUseCase(payload).first().getOrThrow()
    }

    /**
     * Calls doOnSuccess with null when no draft is needed; otherwise creates the draft for the
     * category and the patient, and the result closure routes it (warning screens, operator choice)
     * or passes its id to doOnSuccess. A failure shows its message.
     */
    fun saveDraft(category: Int, patientId: Int?, doOnSuccess: (Int?) -> Unit) {
        // True only when the action is DOCTOR, CONCIERGE, SYMPTOMS, SYMPTOM_ANALYSIS or
        // HIDDEN_SYMPTOMS; a null categoryData gives a null action, and so false.
        val showConcierge =
            categoryData?.action in
                listOf(
                    TelemedNavigatorAction.DOCTOR,
                    TelemedNavigatorAction.CONCIERGE,
                ) ||
                categoryData?.action in
                listOf(
                    TelemedNavigatorAction.SYMPTOMS,
                    TelemedNavigatorAction.SYMPTOM_ANALYSIS,
                    TelemedNavigatorAction.HIDDEN_SYMPTOMS,
                )
        // Example: action DOCTOR with showPatientForm true and patientId null skips the draft. The
        // same category with patientId 5, no analysis-reason form and no subject creates a draft
        // for patient 5.
        if (!showConcierge ||
            categoryData?.showPatientForm == true && patientId == null ||
            categoryData?.showAnalysisReasonForm == true ||
            categoryData?.hasSubject == true
        ) {
            doOnSuccess(null)
        } else {
            createChatDraftUseCase(CreateChatDraftRequest(patientId, category, null, null, null))
                .onStart {
                    // Chained onStart blocks run downstream first, so
                    // NavigatorViewModelSaveDraftClosure runs before these user properties are
                    // set.
                    amplitudeSetConciergeParam(
                        accountId = patientId,
                        appData = "concierge",
                    )
                }
                .onStart(NavigatorViewModelSaveDraftClosure(this, category))
                .onEach(NavigatorViewModelSaveDraftClosure2(this, doOnSuccess))
                .catch(NavigatorViewModelSaveDraftClosure3(this))
                .onCompletion {
                    // onCompletion runs on success, failure and cancellation alike, so app_data is
                    // cleared on every path, while account_id stays as set.
                    amplitudeSetParam(appData = null)
                }.launchIn(viewModelScope)
        }
    }

    fun sendEvent(event: NavigatorUiEvent) = uiEventHost.emit(event)

    /**
     * The screen's actions: a category click saves its draft first (none is needed while a
     * patient is still to be chosen), then asks for the patient or opens the category.
     */
    fun dispatchViewEvent(action: Action) {
        when (action) {
            is Action.CategoryClick -> {
                val data = action.category.toNavigatorCategoryData()
                // Must come before saveDraft, because that method reads this field to choose its
                // path.
                categoryData = data
                // patientId is always null here, so a category with showPatientForm true never
                // gets a draft and leads to SelectPatient. Any other category leads to
                // OpenCategory with whatever id saveDraft hands back, which is null when no draft
                // is made.
                saveDraft(data.id, null) { draftId ->
                    emit(if (data.showPatientForm) Event.SelectPatient(data) else Event.OpenCategory(draftId, data))
                }
            }
            Action.RequestPatientRefresh -> repository.loadData()
        }
    }

    /**
     * Retry after a failed load: loads the categories and the patients again.
     */
    fun clearPatients() = repository.loadData()

    /**
     * A hidden-symptoms category: creates the symptomator profile for the draft (with the
     * category's hidden symptom), then SymptomatorDataHandler picks the symptomator's first screen.
     */
    fun getSymptomatorData(data: NavigatorCategoryData, draftId: Int, patientId: Int?) {
        // A hidden symptom, if present, becomes a one-element symptoms list; without one, symptoms
        // is null.
        createSymptomatorProfileUseCase(
            CreateSymptomatorProfilePayload(
                patientId = patientId,
                navigatorId = data.id,
                clientType = SymptomatorClientType.APP_SUBSCRIPTION,
                symptoms = data.hiddenSymptom?.let { listOf(it) },
            )
        ).onStart { symptomatorId.value = data.id }
            .mapResultOrThrow<SymptomatorProfile?>()
            .onEach { profile -> profile?.let { SymptomatorDataHandler(this, data, draftId, patientId).handle(it) } }
            .catch(NavigatorViewModelGetSymptomatorDataClosure3(this))
            .onCompletion { symptomatorId.value = null }
            .launchIn(viewModelScope)
    }

    /** What the screen asks the fragment to do. */
    sealed interface Event : NavigatorUiEvent {
        /**
         * id is the draft id, or null when no draft was made.
         */
        data class OpenCategory(val id: Int?, val data: NavigatorCategoryData) : Event

        data class SelectPatient(val data: NavigatorCategoryData) : Event
    }

    /** What the screen reports. */
    sealed interface Action {
        data class CategoryClick(val category: NavigatorCategoryUiModel) : Action

        data object RequestPatientRefresh : Action
    }

    /**
     * Same path as sendEvent; both emit through the one uiEventHost.
     */
    override fun emit(event: NavigatorUiEvent) = uiEventHost.emit(event)

    /**
     * Tags the analytics user with the account and the flow a draft is being created in.
     */
    private fun amplitudeSetConciergeParam(accountId: Int?, appData: String?) {
        analyticsLogger.setRawUserProperties(mapOf("account_id" to accountId, "app_data" to appData))
    }

    /**
     * Sets (null: clears) the flow tag of the analytics user.
     */
    private fun amplitudeSetParam(appData: String?) {
        analyticsLogger.setRawUserProperties(mapOf("app_data" to appData))
    }
}
