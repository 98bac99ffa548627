/*
 * Builds the click handler for the next action. It logs a step-completed analytics event for the
 * view model's current screen, then posts a one-off UiEvent through the state.
 */
package ru.dorretro.feature.onboarding.appointment.explanatory

import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.onboarding.form.utils.answerValue
import ru.dorretro.feature.onboarding.form.utils.screenName

internal fun AppointmentOnboardingExplanatoryScreenAppointmentOnboardingExplanatoryScreenClosure1x1(
    viewModel: AppointmentOnboardingExplanatoryViewModel,
): () -> Unit = {
    with(viewModel) {
        // The analytics payload and screen labels are read at click time, not when the lambda is
        // created.
        analyticsLogger.logEvent(
            OnboardingAnalytics.stepCompleted(
                onboarding = repository.getAnalyticsPayload(),
                eventLabel = screen.screenName,
                explainingScreen = screen.answerValue,
            ),
        )
        // The event is posted only after the log call returns.
        state.eventState.value = UiEvent(Unit)
    }
}
