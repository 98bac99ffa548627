/*
 * Logs the onboarding view analytics event for the view model's parent screen. The form analytics
 * utilities derive both the screen name and the answer value from that screen, and the repository
 * supplies the payload. The last argument of the event is passed as null.
 */
package ru.dorretro.feature.onboarding.appointment.service

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingAnalyticsUtils

internal class AppointmentOnboardingServiceScreenAppointmentOnboardingServiceScreenClosure5x1(
    private val model: AppointmentOnboardingServiceViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val screen = model.parentScreen
        val payload = model.repository.getAnalyticsPayload()
        val event = OnboardingAnalytics.viewOnboarding(
            FormOnboardingAnalyticsUtils.screenName(screen),
            payload,
            FormOnboardingAnalyticsUtils.answerValue(screen),
            null
        )
        model.analyticsLogger.logEvent(event)
    }
}
