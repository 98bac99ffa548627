package ru.dorretro.feature.onboarding.form.email

import kotlinx.coroutines.CoroutineScope

import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingAnalyticsUtils

internal class FormOnboardingEmailScreenFormOnboardingEmailScreenClosure4x1(
    private val viewModel: FormOnboardingEmailViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The event is logged only after getAnalyticsPayload returns. screenVersion is always null for
     * this view event, and the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val payload = viewModel.repository.getAnalyticsPayload()
        viewModel.analyticsLogger.logEvent(
            OnboardingAnalytics.viewOnboarding(
                eventLabel = FormOnboardingAnalyticsUtils.screenName(viewModel.parentScreen),
                onboarding = payload,
                explainingScreen = FormOnboardingAnalyticsUtils.answerValue(viewModel.parentScreen),
                screenVersion = null
            )
        )
    }
}
