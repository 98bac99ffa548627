/*
 * Suspend lambda that logs a view event for the view model's screen. It fetches the analytics
 * payload from the repository, then sends a viewOnboarding event. The event's label,
 * explaining-screen value and screen version all come from vm.screen.
 */
package ru.dorretro.feature.onboarding.form.explanatory

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingAnalyticsUtils

internal class FormOnboardingExplanatoryScreenFormOnboardingExplanatoryScreenClosure2x1(
    private val vm: FormOnboardingExplanatoryViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // vm.screen is the field-filtered copy built in the view model's init, so the event
        // describes that copy.
        val analyticsPayload = vm.repository.getAnalyticsPayload()
        vm.logger.logEvent(
            OnboardingAnalytics.viewOnboarding(
                eventLabel = FormOnboardingAnalyticsUtils.screenName(vm.screen),
                onboarding = analyticsPayload,
                explainingScreen = FormOnboardingAnalyticsUtils.answerValue(vm.screen),
                screenVersion = FormOnboardingAnalyticsUtils.layoutStyle(vm.screen),
            ),
        )
    }
}
