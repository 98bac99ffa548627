/*
 * Logs the onboarding view event for a notifications screen each time this suspend lambda runs. It
 * reads the repository's analytics payload, then takes the event label and explaining-screen value
 * from the view model's screen.
 */
package ru.dorretro.feature.onboarding.form.notifications

import kotlinx.coroutines.CoroutineScope

import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingAnalyticsUtils

internal class FormOnboardingNotificationsScreenFormOnboardingNotificationsScreenClosure3x1(
    val viewModel: FormOnboardingNotificationsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val segments = viewModel.repository.getAnalyticsPayload()
        val analyticsEvent = OnboardingAnalytics.viewOnboarding(
            eventLabel = FormOnboardingAnalyticsUtils.screenName(viewModel.screen),
            onboarding = segments,
            explainingScreen = FormOnboardingAnalyticsUtils.answerValue(viewModel.screen),
            screenVersion = null,
        )
        // The payload and screen are read from the view model on each call, so every call logs the
        // values current at that moment.
        viewModel.analyticsLogger.logEvent(analyticsEvent)
    }
}
