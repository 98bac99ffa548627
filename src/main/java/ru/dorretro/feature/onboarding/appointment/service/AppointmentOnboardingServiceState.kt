/*
 * Holds the service onboarding screen's Compose state. It keeps the page taken from the parent
 * screen, a sending flag, the search query, a UiState carrying text plus a service list, and a
 * navigation event. Every method writes a MutableState directly, so composables that read it
 * recompose.
 */
package ru.dorretro.feature.onboarding.appointment.service

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel
import ru.dorretro.feature.onboarding.model.OnboardingScreen
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService
import ru.dorretro.core.ui.model.UiText

@Stable
class AppointmentOnboardingServiceState(
    screen: OnboardingScreen.Parent,
    val isSearchActive: Boolean,
) {

    val page: OnboardingPageUiModel = screen.page
    /**
     * While true, service rows in the content list are not clickable.
     */
    val isSending: MutableState<Boolean> = mutableStateOf(false)
    val searchQuery: MutableState<String> = mutableStateOf("")
    /**
     * Starts as UiState.Loading until setState replaces it.
     */
    val uiState: MutableState<UiState<Pair<UiText, List<AppointmentOnboardingService>>>> = mutableStateOf(UiState.Loading)
    val navigationEvent: MutableState<UiEvent<Unit>?> = mutableStateOf(null)

    fun setState(value: UiState<Pair<UiText, List<AppointmentOnboardingService>>>) {
        uiState.value = value
    }

    fun onValueChange(value: String) {
        searchQuery.value = value
    }

    fun onValueClear() {
        searchQuery.value = ""
    }

    /**
     * Resets sending and the query, then sets navigationEvent to a new UiEvent wrapping Unit.
     */
    fun clear() {
        isSending.value = false
        searchQuery.value = ""
        navigationEvent.value = UiEvent(Unit)
    }
}
