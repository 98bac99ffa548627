package ru.dorretro.feature.onboarding.form.notifications

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.dorretro.feature.onboarding.OnboardingRoute
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingScreen

class FormOnboardingNotificationsViewModel constructor(
    savedStateHandle: SavedStateHandle,
    val analyticsLogger: AnalyticsLogger,
    val repository: OnboardingRepository,
) : ViewModel() {
    /**
     * Both route arguments are read once at construction and never refreshed.
     */
    val screenId: Int = OnboardingRoute.Form.Args.getPosition(savedStateHandle = savedStateHandle)
    val flowType: OnboardingFormFlowType = OnboardingRoute.Form.Args.getFlow(savedStateHandle = savedStateHandle)

    /**
     * The cast throws ClassCastException if the route's position and flow resolve to a Child
     * screen, so this view model only accepts Parent screens.
     */
    val screen =
        repository.screenController.getScreen(
            position = screenId,
            flowType = flowType,
        ) as OnboardingScreen.Parent

    /**
     * Compose state, so views reading it recompose when it changes; starts visible.
     */
    val isVisible = mutableStateOf(value = true)
}
