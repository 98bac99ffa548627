/*
 * Turns each step callback from the onboarding pager into one step_completed analytics event. It
 * then calls onCompleted when the step finishes onboarding. The payload and steps come from the
 * view model, and the lifecycle owner gates the work.
 */
package ru.dorretro.feature.onboarding.standard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.onboarding.model.OnboardingAnalyticsPayload
import ru.dorretro.feature.onboarding.model.OnboardingUiModel

class StepCompletedAnalytics(val lifecycleOwner: LifecycleOwner, val viewModel: StandardOnboardingViewModel, val onCompleted: () -> Unit) : Function3<Int, Boolean?, Boolean, Unit> {
    /**
     * A null isAuthorized means an ordinary slide. A true or false value means the answer to the
     * push permission request.
     */
    public override fun invoke(page: Int, isAuthorized: Boolean?, isCompleted: Boolean): Unit {
        // Events are dropped unless the screen is at least STARTED (the permission dialog's answer
        // comes while it is paused), so nothing is logged and onCompleted is not called while the
        // screen is in the background.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val customStandardOnboardingViewModel = viewModel
            val customStandardPage: OnboardingAnalyticsPayload = customStandardOnboardingViewModel.customStandardPage
            val onboardingAnalytics: OnboardingAnalytics
            if (isAuthorized == null) {
                // For custom onboarding the label is the step's title, so page must be a valid
                // index into steps, or this throws IndexOutOfBoundsException.
                val eventLabel: OnboardingAnalytics.CompletedEventLabel = if (customStandardOnboardingViewModel.currentOnDeeplinkError is OnboardingUiModel.Custom) {
                    OnboardingAnalytics.CompletedEventLabel.Custom(customStandardOnboardingViewModel.steps[page].title)
                } else {
                    OnboardingAnalytics.CompletedEventLabel.Basic(page.incrementOrNull())
                }
                // Nullable values go into the map as they are. For example, when appsFlyerSource
                // is null, media_source and every af_ entry are null.
                onboardingAnalytics = OnboardingAnalytics(mapOf(
                     "eventaction" to "step_completed",
                     "eventlabel" to eventLabel.value,
                     "length" to customStandardPage.totalSlides,
                     "onboarding_title" to customStandardPage.analyticName,
                     "slide_number" to page.incrementOrNull(),
                     "is_custom_slide" to customStandardPage.isCustom,
                     "landing_page" to customStandardPage.landingPage?.analyticName,
                     "utm_city" to customStandardPage.utmCity,
                     "utm_speciality" to customStandardPage.utmSpeciality,
                     "utm_service" to customStandardPage.utmService,
                     "media_source" to customStandardPage.appsFlyerSource?.source,
                     "af_campaign" to customStandardPage.appsFlyerSource?.afCampaign,
                     "af_adset" to customStandardPage.appsFlyerSource?.afAdset,
                     "af_ad" to customStandardPage.appsFlyerSource?.afAd,
                     "af_sub1" to customStandardPage.appsFlyerSource?.afSub1,
                     "af_sub2" to customStandardPage.appsFlyerSource?.afSub2,
                     "af_sub3" to customStandardPage.appsFlyerSource?.afSub3,
                     "af_timeout_first_install" to customStandardPage.appsflyerTimeout
                ))
            } else {
                // true is logged as "agree" and false as "disagree". The rest of the map matches
                // the ordinary-slide branch apart from the fixed push_request label.
                val booleanValue: Boolean = isAuthorized
                onboardingAnalytics = OnboardingAnalytics(mapOf(
                     "eventaction" to "step_completed",
                     "eventlabel" to "push_request",
                     "push_permission" to if (booleanValue) "agree" else "disagree",
                     "length" to customStandardPage.totalSlides,
                     "onboarding_title" to customStandardPage.analyticName,
                     "slide_number" to page.incrementOrNull(),
                     "is_custom_slide" to customStandardPage.isCustom,
                     "landing_page" to customStandardPage.landingPage?.analyticName,
                     "utm_city" to customStandardPage.utmCity,
                     "utm_speciality" to customStandardPage.utmSpeciality,
                     "utm_service" to customStandardPage.utmService,
                     "media_source" to customStandardPage.appsFlyerSource?.source,
                     "af_campaign" to customStandardPage.appsFlyerSource?.afCampaign,
                     "af_adset" to customStandardPage.appsFlyerSource?.afAdset,
                     "af_ad" to customStandardPage.appsFlyerSource?.afAd,
                     "af_sub1" to customStandardPage.appsFlyerSource?.afSub1,
                     "af_sub2" to customStandardPage.appsFlyerSource?.afSub2,
                     "af_sub3" to customStandardPage.appsFlyerSource?.afSub3,
                     "af_timeout_first_install" to customStandardPage.appsflyerTimeout
                ))
            }
            // Exactly one event is logged per call that passes the lifecycle check.
            viewModel.analyticsLogger.logEvent(onboardingAnalytics)
            // onCompleted runs only after the event is logged, so the final step is recorded
            // before completion.
            if (isCompleted) {
                onCompleted()
            }
        }
    }
}
