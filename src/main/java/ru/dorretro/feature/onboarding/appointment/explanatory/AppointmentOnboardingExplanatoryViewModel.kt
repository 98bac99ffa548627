/*
 * Holds the state of one explanatory onboarding child screen. On creation it reads the position
 * and flow type from saved state and asks the repository's screen controller for that screen. It
 * then wraps the screen in state and launches a coroutine that fills the content once, adding
 * placement counts only for placement screens.
 */
package ru.dorretro.feature.onboarding.appointment.explanatory

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.onboarding.GetOnboardingCityElementsUseCase
import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.onboarding.OnboardingRoute
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.model.OnboardingScreen

internal class AppointmentOnboardingExplanatoryViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    internal val repository: OnboardingRepository,
    internal val analyticsLogger: AnalyticsLogger,
    private val cityElementsUseCase: GetOnboardingCityElementsUseCase,
) : AndroidViewModel(application) {

    /**
     * A missing "position" goes through orNegativeOne, so the value is always a non-null Int.
     */
    val position: Int = savedStateHandle.get<Int>("position").orNegativeOne()
    val formFlowType = OnboardingRoute.AppointmentForm.Args.getFlow(savedStateHandle)
    /**
     * The as cast throws ClassCastException if the controller returns something other than
     * OnboardingScreen.Child.
     */
    val screen = repository.screenController.getScreen(
        position = position,
        flowType = formFlowType,
    ) as OnboardingScreen.Child

    val state = AppointmentOnboardingExplanatoryStateImpl(
        screenController = repository.screenController,
        screen = screen,
    )

    /**
     * The init block runs after the property initializers above it, so screen and state already
     * exist when the coroutine starts.
     */
    init {
        viewModelScope.launch {
            updateBenefitItems()
        }
    }

    private suspend fun updateBenefitItems() {
        // Once content is loaded, the method returns early and does not build or fetch again.
        if (state.content is UiState.Content<*>) return

        val placementNumbers = when (screen.parentType) {
            OnboardingPageType.APPOINTMENT_PLACEMENT -> {
                // The answer must be a String. A missing or non-String answer gives null and an
                // empty map. A non-numeric string makes toInt throw.
                val cityId = (repository.screenController.getAnswer("city_id") as? String)
                    ?.toInt()
                if (cityId != null) {
                    // Only the first emission is used. If the flow is empty or the result failed,
                    // both counts fall back to "0". So a known city always yields both keys.
                    cityElementsUseCase.invoke(cityId)
                        .firstOrNull()
                        ?.getOrNull()
                        .let { elements ->
                            mapOf<String, String>(
                                "SERVICES_COUNT" to (elements?.servicesCount ?: 0).toString(),
                                "RESPONSES_COUNT" to (elements?.responsesCount ?: 0).toString(),
                            )
                        }
                } else {
                    emptyMap()
                }
            }
            else -> emptyMap()
        }

        // After this assignment, the guard at the top skips any further call.
        state.content = UiState.Content(
            data = state.buildContent(placementNumbers),
        )
    }
}
