/*
 * Loads the situational services data from a use-case flow into a Compose state that the UI reads,
 * and loading starts as soon as the view model is built. Each emitted Result becomes Content or
 * Error. A success also logs a "show" analytics event and asks the app-events use case for the two
 * promo update events. Each loadData call launches its own collection in viewModelScope, and that
 * collection is cancelled when the view model is cleared.
 */
package ru.evlarex.dorretro.presentation.situational

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.SeasonalServiceScreenAnalytics
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.situational.GetSituationalServicesDataUseCase
import ru.evlarex.domain.situational.model.SituationalServicesData
import ru.dorretro.core.ui.model.UiState

class SituationalServicesViewModel(
    internal val startFlow: StartFlow,
    private val getSituationalServicesDataUseCase: GetSituationalServicesDataUseCase,
    private val createAppEventsUseCase: CreateAppEventsUseCase,
    internal val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    /**
     * Starts as Loading so the UI has a state to draw before the flow emits anything.
     */
    val uiState: MutableState<UiState<SituationalServicesData>> = mutableStateOf(UiState.Loading)

    init {
        loadData()
    }

    fun loadData() {
        getSituationalServicesDataUseCase
            .invoke(Unit)
            .onStart {
                // Runs again on every loadData call, so a retry after Error shows Loading until
                // the new result arrives.
                uiState.value = UiState.Loading
            }
            .onEach { result ->
                result
                    .onSuccess { data ->
                        uiState.value = UiState.Content(data)

                        // Logged on every successful emission, so a flow that emits twice logs
                        // twice; bonus_rub comes from the loaded data, not from the state.
                        analyticsLogger.logEvent(
                            SeasonalServiceScreenAnalytics(
                                mapOf(
                                    "eventaction" to "show",
                                    "start_flow" to startFlow.value,
                                    "bonus_rub" to data.analyticsBonusRub
                                )
                            )
                        )
                        // Runs after the state and analytics updates, once per successful result.
                        createAppEventsUseCase.createEvents(
                            AppEvent.Home.MorePointsPromoUpdate,
                            AppEvent.Listing.MorePointsPromoUpdate
                        )
                    }
                    .onFailure { throwable ->
                        uiState.value = UiState.Error(throwable)
                    }
            }
            .launchIn(viewModelScope)
    }

}
