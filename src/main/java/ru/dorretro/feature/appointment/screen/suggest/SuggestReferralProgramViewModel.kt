/*
 * Drives the referral-suggestion screen. On creation it marks the suggestion as shown and logs a
 * show event, guarded by a SavedStateHandle flag so that a restored instance skips both, and then
 * loads data. Loading collects a flow of results in viewModelScope and turns each result into
 * uiState: Loading, then Content or Error. The invite click only logs analytics.
 */
package ru.dorretro.feature.appointment.screen.suggest

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsBannerSize
import ru.evlarex.domain.analytics.models.events.ReferralProgramBannerAnalytics
import ru.evlarex.domain.referral.SetReferralSuggestShownUseCase
import ru.evlarex.domain.user.GetReferralInteractionUseCase
import ru.evlarex.domain.user.model.ReferralInteractionScreenType
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.appointment.R
import ru.dorretro.feature.appointment.screen.suggest.model.SuggestReferralProgramData

private const val KEY_IS_OPEN_EVENT_HANDLED = "KEY_IS_OPEN_EVENT_HANDLED"

class SuggestReferralProgramViewModel(
    savedStateHandle: SavedStateHandle,
    internal val analyticsLogger: AnalyticsLogger,
    private val setSuggestShownUseCase: SetReferralSuggestShownUseCase,
    private val getInteractionUseCase: GetReferralInteractionUseCase,
) : ViewModel() {

    /**
     * Compose-observable screen state, written only by this class.
     */
    var uiState by mutableStateOf<UiState<SuggestReferralProgramData>>(UiState.Loading)
        private set

    /**
     * Read once in init; it is true when the instance is restored from saved state in which the
     * flag was already set.
     */
    private val openEventHandled = savedStateHandle.getStateFlow(KEY_IS_OPEN_EVENT_HANDLED, false)
    private var loadJob: Job? = null

    init {
        // The opening is reported only once, also across process restoration
        if (!openEventHandled.value) {
            // Runs without blocking init and is cancelled if the ViewModel is cleared first.
            viewModelScope.launch { setSuggestShownUseCase.execute(Unit) }
            analyticsLogger.logEvent(
                ReferralProgramBannerAnalytics.createShow(
                    eventLabel = "booking",
                    bannerSize = AnalyticsBannerSize.BIG,
                )
            )
            // Persisting the flag is what lets a recreated instance skip the show effects.
            savedStateHandle[KEY_IS_OPEN_EVENT_HANDLED] = true
        }
        // Runs on every creation, whether or not the show effects ran.
        loadData()
    }

    /**
     * Reports the tap on the invite button, labelled like the show event of this banner.
     */
    fun onInviteClick() {
        analyticsLogger.logEvent(
            ReferralProgramBannerAnalytics.createClick(
                eventLabel = "booking",
                bannerSize = AnalyticsBannerSize.BIG,
                blockPosition = null,
            )
        )
    }

    internal fun loadData() {
        // Keeps a single collector, so a retry cannot let an older flow overwrite uiState.
        loadJob?.cancel()
        // onStart shows Loading on each call, and then each Result replaces uiState. A success
        // builds Content, using the string resource when the title is blank (for example "  "),
        // and a failure yields Error with its exception.
        loadJob = getInteractionUseCase(ReferralInteractionScreenType.DORRETRO)
            .onStart { uiState = UiState.Loading }
            .onEach { result ->
                result
                    .onSuccess { data ->
                        uiState = UiState.Content(
                            data = SuggestReferralProgramData(
                                points = data.points,
                                title = if (data.title.isNotBlank())
                                    UiText.Text(data.title)
                                else
                                    UiText.StringResource(R.string.label_referral_program_first_title),
                                description = UiText.StringResource(
                                    R.string.label_points_in_referral_program_suggest_message,
                                    listOf(data.subtext)
                                )
                            )
                        )
                    }
                    .exceptionOrNull()
                    ?.let { uiState = UiState.Error(it) }
            }
            .launchIn(viewModelScope)
    }
}
