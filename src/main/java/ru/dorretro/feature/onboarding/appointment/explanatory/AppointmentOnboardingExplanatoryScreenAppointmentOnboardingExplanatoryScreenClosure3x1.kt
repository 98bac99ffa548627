/*
 * Builds a suspend block that runs in a CoroutineScope and logs one view-onboarding analytics
 * event. The event uses the repository's analytics payload and the labels of the view model's
 * screen. It does the same lookups as the step-completed handler but sends the view event instead.
 */
package ru.dorretro.feature.onboarding.appointment.explanatory

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics
import ru.dorretro.feature.onboarding.form.utils.answerValue
import ru.dorretro.feature.onboarding.form.utils.screenName

/**
 * Nothing in the block uses the receiver scope.
 */
internal fun AppointmentOnboardingExplanatoryScreenAppointmentOnboardingExplanatoryScreenClosure3x1(
    viewModel: AppointmentOnboardingExplanatoryViewModel,
): suspend CoroutineScope.() -> Unit = {
    with(viewModel) {
        analyticsLogger.logEvent(
            OnboardingAnalytics.viewOnboarding(
                onboarding = repository.getAnalyticsPayload(),
                eventLabel = screen.screenName,
                explainingScreen = screen.answerValue,
            ),
        )
    }
}
