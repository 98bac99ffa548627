/*
 * Logs an onboarding view event for the view model's parent screen.
 */
package ru.dorretro.feature.onboarding.appointment.geo

import kotlinx.coroutines.CoroutineScope

import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics
import ru.evlarex.domain.onboarding.model.OnboardingAnalyticsPayload
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingAnalyticsUtils
import ru.dorretro.feature.onboarding.model.OnboardingScreen

internal class AppointmentOnboardingGeoScreenAppointmentOnboardingGeoScreenClosure5x1(
    private val viewModel: AppointmentOnboardingGeoViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The payload is fetched before the view event is logged.
    val payload: OnboardingAnalyticsPayload = viewModel.repository.getAnalyticsPayload()
    // The same parent screen supplies both the event label and the explaining-screen value,
    // through two helper functions.
    val screen: OnboardingScreen.Parent = viewModel.parentScreen
    // The scope parameter is not used; the log call runs in the caller's coroutine.
    viewModel.analyticsLogger.logEvent(OnboardingAnalytics.viewOnboarding(
            eventLabel = FormOnboardingAnalyticsUtils.screenName(screen),
            onboarding = payload,
            explainingScreen = FormOnboardingAnalyticsUtils.answerValue(screen),
        ))
  }
}
