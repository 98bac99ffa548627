/*
 * Sends the subscription-suspend request for this screen and exposes its result as Compose state.
 * Navigation arguments held in the SavedStateHandle supply the show id and subscription. loadData
 * runs from init and again on retry, and each call restarts the use-case flow in viewModelScope.
 * The flow sets Loading when it starts. For each result, it either logs an analytics event and
 * publishes the formatted end date, or publishes the exception.
 */
package ru.dorretro.feature.subscription.suspend.success

import androidx.compose.runtime.mutableStateOf
import java.time.format.DateTimeFormatter
import java.util.Locale
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.UserProfileSubscriptionAnalytics
import ru.evlarex.domain.payments.SuspendUserSubscriptionUseCase
import ru.evlarex.domain.payments.model.SuspendSubscriptionPayload
import ru.evlarex.domain.payments.model.toApiValue
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

internal class SuccessSuspendViewModel(
    state: SavedStateHandle,
    private val analyticsLogger: AnalyticsLogger,
    private val suspendUserSubscriptionUseCase: SuspendUserSubscriptionUseCase,
) : ViewModel() {

    /**
     * Properties initialise in declaration order, so this must stay above the init block, because
     * loadData reads it.
     */
    private val params: SuspendSubscriptionParams = SuccessSuspendFragmentArgs.fromSavedStateHandle(
        state,
    ).params
    private val _uiState = mutableStateOf<UiState<SuccessSuspendData>>(UiState.Loading)
    val uiState = _uiState

    /**
     * Built once, on the first successful result, from the date the subscription stays active
     * till, for example "15 марта"; empty when the date is unknown.
     */
    private val finishedOn by lazy {
        params.subscription.activeTill?.format(DateTimeFormatter.ofPattern("d MMMM", Locale("ru"))).orEmpty()
    }

    private var dataJob: Job? = null

    init {
        loadData()
    }

    fun loadData() {
        // Cancelling the earlier collection keeps a retry from leaving two flows writing the same
        // state.
        dataJob?.cancel()
        dataJob = suspendUserSubscriptionUseCase.invoke(
            SuspendSubscriptionPayload(params.showId),
        ).onStart {
            // Every restart shows the loader again, including a retry after an error.
            _uiState.value = UiState.Loading
        }.onEach { result ->
            if (result.isSuccess) {

                analyticsLogger.logEvent(
                    UserProfileSubscriptionAnalytics(
                        mapOf(
                            "eventaction" to "canceled",
                            "tariff_interval" to params.subscription.tariff.interval.toApiValue(),
                            "tariff_period" to params.subscription.tariff.period,
                        )
                    )
                )

                // The content carries only the end date, which is formatted the first time this
                // line runs and then reused.
                _uiState.value = UiState.Content(SuccessSuspendData(activeTill = finishedOn))
            }

            // This is checked separately from isSuccess: a failed result holds an exception and
            // moves the screen to Error.
            result.exceptionOrNull()?.let {
                _uiState.value = UiState.Error(it)
            }
        }.launchIn(viewModelScope)
    }
}
