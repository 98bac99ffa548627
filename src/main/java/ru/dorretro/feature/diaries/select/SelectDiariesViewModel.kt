/*
 * Backs the screen for choosing which diaries a health tracker uses. On creation it loads the
 * user's subscription, then the diaries, and fills the shared state holder with the diary list and
 * a preselection of the active ones. Later callbacks read that state. A back press either
 * navigates onward (when there is no tracker id) or saves the selection as an update request.
 * Opening, first click and saving each log an analytics event built from the route arguments.
 */
package ru.dorretro.feature.diaries.select

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SelectDiaryAnalytics
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.healthtracker.GetDiariesUseCase
import ru.evlarex.domain.healthtracker.UpdateHTPatientUseCase
import ru.evlarex.domain.healthtracker.model.ChosenDiary
import ru.evlarex.domain.healthtracker.model.UpdateHTPatientRequest
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.domain.payments.model.UserSubscription
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.diaries.main.DiariesActivityDestination
import ru.dorretro.feature.diaries.main.DiariesDestination
import ru.dorretro.feature.diaries.main.DiariesNavParams

class SelectDiariesViewModel(
    savedStateHandle: SavedStateHandle,
    private val getDiariesUseCase: GetDiariesUseCase,
    private val updateHTPatientUseCase: UpdateHTPatientUseCase,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val analyticsLogger: AnalyticsLogger,
) : ViewModel(), SelectDiariesListener {

    /**
     * Decoded from the saved navigation arguments with the route's type map. Its healthTrackerId
     * can be null, and onBackPressed branches on that.
     */
    internal val destination = savedStateHandle.toRoute<DiariesDestination.SelectDiaries>(
        DiariesDestination.SelectDiaries.navTypeMap,
    )
    private val healthtrackerId = destination.healthTrackerId

    /**
     * The same instance is exposed under both names and receives this ViewModel as its listener.
     */
    internal val state = SelectDiariesStateImpl(this, savedStateHandle, listOf())
    internal val stateHolder: SelectDiariesStateImpl = state
    /**
     * Kept so that a retry cancels a load still running before it starts a new one.
     */
    private var loadJob: Job? = null
    /**
     * Makes sure the "start" event is logged at most once per ViewModel instance.
     */
    private var startTracked = false
    /**
     * Stays null until loading gives a value, and also when the flow ends empty. onBackPressed
     * reads it.
     */
    private var subscription: UserSubscription? = null

    init {
        loadData()
    }

    private fun loadData() {
        loadJob?.cancel()
        // The subscription is awaited first, so diaries only start loading once the subscription
        // flow has emitted a value or completed.
        loadJob = viewModelScope.launch {
            stateHolder.setUiState(UiState.Loading)
            loadSubscription()
            loadDiaries()
        }
    }

    private suspend fun loadDiaries() {
        // Each emission replaces both lists completely. The catch only covers upstream failures,
        // including those raised by mapResultOrThrow, and turns them into the error state.
        getDiariesUseCase.invoke(healthtrackerId)
            .mapResultOrThrow()
            .onStart {
                stateHolder.setUiState(UiState.Loading)
            }.catch { error ->
                stateHolder.setUiState(UiState.Error(error))
            }.collect { diaries ->
                stateHolder.diaries.clear()
                stateHolder.diaries.addAll(
                    diaries.map { diary ->
                        DiaryUiModel(
                            id = diary.id,
                            name = diary.name,
                            shortName = diary.shortName,
                            iconUrl = diary.iconUrl,
                            isActive = diary.isActive,
                            isSuitable = diary.isSuitable,
                        )
                    },
                )
                // Each emission resets the selection to the diaries marked active, so choices made
                // before a later emission are lost.
                stateHolder.apply {
                    selectedDiaries.clear()
                    selectedDiaries.addAll(
                        diaries
                            .filter { it.isActive }
                            .map { it.id },
                    )
                }
                stateHolder.setUiState(UiState.Content(Unit))

                // diary_num counts diaries that are both active and suitable. For example, with
                // active flags (true, true, false) and suitable flags (true, false, true), only
                // the first diary counts, so the value is 1.
                analyticsLogger.logEvent(
                    SelectDiaryAnalytics(
                        mapOf(
                            "eventaction" to "open",
                            "start_flow" to destination.startFlow.value,
                            "start_flow_analytic_name" to destination.startFlowAnalyticName,
                            "diary_num" to diaries.count { it.isActive && it.isSuitable },
                            "healthtracker_id" to destination.healthTrackerId,
                        ),
                    ),
                )
            }
    }

    override fun onBackPressed() {
        if (healthtrackerId == null) {
            // первый запуск
            if (subscription != null && subscription!!.subscription == null) {
                // A loaded subscription state with no subscription in it leads to the
                // blocked-access screen. A subscription that never loaded counts as not blocking.
                stateHolder.navigationEvent.value = UiEvent(
                    DiariesNavParams.ToDestination(
                        DiariesDestination.BlockedAccess,
                    ),
                )
            } else {
                // Reached when the subscription has a value or was never loaded. It passes the
                // current selected ids to the patients list.
                stateHolder.navigationEvent.value = UiEvent(
                    DiariesNavParams.ToActivity(
                        DiariesActivityDestination.PatientsList(
                            stateHolder.selectedDiaries,
                            StartFlow.DIARY,
                        ),
                        false,
                    ),
                )
            }
        } else {
            // Sends every listed diary, not only the selected ones. For example, with diaries A,
            // B, C and selection {A, C}, it sends A=true, B=false, C=true.
            val request = UpdateHTPatientRequest(
                healthTrackerId = healthtrackerId,
                diaries = stateHolder.diaries.map {
                    ChosenDiary(
                        id = it.id,
                        isActive = stateHolder.selectedDiaries.contains(it.id),
                    )
                },
            )

            // The update runs in viewModelScope and is not awaited. Its start, emission and
            // completion stages are each handled by an object that holds this ViewModel.
            updateHTPatientUseCase.invoke(request)
                .onStart(SelectDiariesViewModelSetDiariesClosure(this))
                .onEach(SelectDiariesViewModelSetDiariesClosure2(this))
                .onCompletion(SelectDiariesViewModelSetDiariesClosure3(this))
                .launchIn(viewModelScope)
        }
        // Logged on both branches right away, before any update finishes. Selected ids that are
        // not in the diary list are not counted.
        analyticsLogger.logEvent(
            SelectDiaryAnalytics(
                mapOf(
                    "eventaction" to "save",
                    "start_flow" to destination.startFlow.value,
                    "start_flow_analytic_name" to destination.startFlowAnalyticName,
                    "diary_num" to stateHolder.diaries.count {
                        stateHolder.selectedDiaries.contains(
                            it.id,
                        )
                    },
                    "healthtracker_id" to destination.healthTrackerId,
                ),
            ),
        )
    }

    /**
     * Repeats the whole load, subscription included.
     */
    override fun onRetry() {
        loadData()
    }

    override fun onDiaryClicked() {
        if (!startTracked) {
            startTracked = true
            analyticsLogger.logEvent(
                SelectDiaryAnalytics(
                    mapOf(
                        "eventaction" to "start",
                        "start_flow" to destination.startFlow.value,
                        "start_flow_analytic_name" to destination.startFlowAnalyticName,
                        "diary_num" to stateHolder.diaries.count {
                            stateHolder.selectedDiaries.contains(
                                it.id,
                            )
                        },
                        "healthtracker_id" to destination.healthTrackerId,
                    ),
                ),
            )
        }
    }

    private suspend fun loadSubscription() {
        // firstOrNull takes only the first value and stops collecting. If the flow ends empty,
        // subscription stays null, and the back press then skips the blocked-access screen.
        subscription = getUserSubscriptionUseCase.invoke(Unit)
            .mapResultOrThrow()
            .catch(SelectDiariesViewModelLoadSubscriptionClosure2(this))
            .firstOrNull()
    }
}
