package ru.dorretro.feature.onboarding.form.health

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.dorretro.feature.onboarding.OnboardingRoute
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.model.OnboardingScreen

class FormOnboardingHealthTrackerViewModel(
    savedStateHandle: SavedStateHandle,
    private val analyticsLogger: AnalyticsLogger,
    private val repository: OnboardingRepository
) : ViewModel() {

    /**
     * Both arguments are read from the saved state, so they survive process recreation as long as
     * the route supplied them.
     */
    private val flowId = OnboardingRoute.Form.Args.position(savedStateHandle)
    private val flowType = OnboardingRoute.Form.Args.flow(savedStateHandle)
    /**
     * The cast throws if the screen found at this position and flow is not a Parent, so the view
     * model cannot be built for any other screen type.
     */
    private val parentScreen = repository.screenController.getScreen(flowId, flowType) as OnboardingScreen.Parent

    val hasParent = repository.screenGraph().hasParent()

}
