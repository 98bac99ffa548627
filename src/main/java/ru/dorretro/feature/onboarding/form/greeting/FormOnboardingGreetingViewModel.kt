/*
 * Backs the form onboarding greeting screen by reading its position and flow type from the saved
 * navigation arguments, then looking up that screen in the repository's screen controller. It logs
 * analytics when the screen opens and when the user makes either greeting choice. Each click
 * handler logs first and only then calls the callback passed in by the caller, so this class never
 * navigates by itself. Every logging path asks the repository for a fresh payload and labels
 * events with the parent screen's name and answer value.
 */
package ru.dorretro.feature.onboarding.form.greeting

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.HelloScreenAnalytics
import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics
import ru.dorretro.feature.onboarding.OnboardingRoute
import ru.dorretro.feature.onboarding.data.OnboardingRepository
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingAnalyticsUtils
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingScreen

internal class FormOnboardingGreetingViewModel(
    savedStateHandle: SavedStateHandle,
    private val analyticsLogger: AnalyticsLogger,
    private val repository: OnboardingRepository,
) : ViewModel() {
    val screenId: Int = OnboardingRoute.Form.Args.getPosition(savedStateHandle)
    val flowType: OnboardingFormFlowType = OnboardingRoute.Form.Args.getFlow(savedStateHandle)
    /**
     * Initializers run top to bottom, so screenId and flowType must stay declared above this line;
     * the cast throws ClassCastException at construction if the controller returns a non-Parent
     * screen.
     */
    internal val parentScreen: OnboardingScreen.Parent =
        repository.screenController.getScreen(screenId, flowType) as OnboardingScreen.Parent

    /**
     * Logs the generic onboarding view event first, then the greeting-specific open event.
     */
    fun trackScreenOpened() {
        val payload = repository.getAnalyticsPayload()
        val analytics = OnboardingAnalytics.viewOnboarding(
            eventLabel = FormOnboardingAnalyticsUtils.screenName(parentScreen),
            onboarding = payload,
            explainingScreen = FormOnboardingAnalyticsUtils.answerValue(parentScreen),
        )
        analyticsLogger.logEvent(analytics)
        analyticsLogger.logEvent(
            HelloScreenAnalytics(params = mapOf("eventaction" to "open")),
        )
    }

    /**
     * "Start": logs the new-user choice, then goes on from this screen in its flow.
     */
    fun onStartOnboardingClick(onNext: (Int, OnboardingFormFlowType) -> Unit) {
        trackGreetingChoice(newUser = true)
        // Passes this screen's own position and flow, not a computed next one.
        onNext(screenId, flowType)
    }

    /**
     * "Log in": logs the login choice, then hands over the login flow.
     */
    fun onLoginClick(onLogin: (OnboardingFormFlowType) -> Unit) {
        trackGreetingChoice(newUser = false)
        // Always switches to the Login flow, whatever flowType this screen was opened with.
        onLogin(OnboardingFormFlowType.Login)
    }

    /**
     * Each choice logs two events: a greeting event whose eventaction is new_user or login, then
     * the generic step-completed event for the parent screen.
     */
    fun trackGreetingChoice(newUser: Boolean) {
        if (newUser) {
            analyticsLogger.logEvent(
                HelloScreenAnalytics(params = mapOf("eventaction" to "new_user")),
            )
        } else {
            analyticsLogger.logEvent(
                HelloScreenAnalytics(params = mapOf("eventaction" to "login")),
            )
        }

        val payload = repository.getAnalyticsPayload()
        analyticsLogger.logEvent(
            OnboardingAnalytics.stepCompleted(
                onboarding = payload,
                eventLabel = FormOnboardingAnalyticsUtils.screenName(parentScreen),
                explainingScreen = FormOnboardingAnalyticsUtils.answerValue(parentScreen),
            ),
        )
    }
}
