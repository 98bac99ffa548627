/*
 * Logs one onboarding start event with attribution values from the repository's analytics payload
 * when the phone field changes. The authInProgress flag on the view model is checked before
 * logging and set after it, so once the event is logged, later calls return at once. If that flag
 * is reset on the view model, the event can fire again.
 */
package ru.dorretro.feature.onboarding.form.auth

import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics

/**
 * Sends the "start" onboarding event once, on the first non-empty phone input.
 */
internal class FormOnboardingAuthViewModelClosure3(
    private val viewModel: FormOnboardingAuthViewModel,
) : suspend (String) -> Unit {

    override suspend fun invoke(phone: String) {
        with(viewModel) {
            if (authInProgress || phone.isBlank()) return
            // Only the country code of the mask is entered so far
            if (phone == "+${state.phoneState.phoneMask?.phoneCode}") return

            val appsFlyerSource = repository.getAnalyticsPayload().appsFlyerSource
            // The map keeps every key even when the payload has no attribution source; those keys
            // then hold null values.
            val amplitudeParams = mapOf(
                "eventaction" to "start",
                "eventlabel" to "phone",
                "media_source" to appsFlyerSource?.source,
                "af_campaign" to appsFlyerSource?.afCampaign,
                "af_adset" to appsFlyerSource?.afAdset,
                "af_ad" to appsFlyerSource?.afAd,
                "af_sub1" to appsFlyerSource?.afSub1,
                "af_sub2" to appsFlyerSource?.afSub2,
                "af_sub3" to appsFlyerSource?.afSub3,
            )
            analyticsLogger.logEvent(OnboardingAnalytics(amplitudeParams))
            // Set only after logging. Input equal to just the mask's code, e.g. "+7" for phone
            // code 7, returns earlier and leaves the flag false. With no mask loaded, the template
            // compares against "+null".
            authInProgress = true
        }
    }
}
