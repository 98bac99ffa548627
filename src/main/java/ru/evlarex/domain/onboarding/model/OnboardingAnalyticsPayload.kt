package ru.evlarex.domain.onboarding.model

import ru.evlarex.domain.appsflyer.AppsFlyerSource

/**
 * What the onboarding analytics events report about the onboarding shown and the install source.
 */
data class OnboardingAnalyticsPayload(
    val eventLabel: String,
    val utmCity: Int?,
    val utmSpeciality: Int?,
    val utmService: Int?,
    val landingPage: LandingPage?,
    val analyticName: String?,
    val totalSlides: Int?,
    val isCustom: Boolean,
    val appsFlyerSource: AppsFlyerSource?,
    val appsflyerTimeout: Boolean,
)
