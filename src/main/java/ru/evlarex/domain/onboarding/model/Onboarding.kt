package ru.evlarex.domain.onboarding.model

/**
 * The onboarding to show: one of the two built-in ones (basic, telemed) or a custom one from the
 * backend, with steps and/or question pages.
 */
sealed class Onboarding {
    abstract val landingPage: LandingPage
    abstract val homeTypeId: Int?
    abstract val analyticName: String?

    data class Basic(
        val steps: List<OnboardingStep.Basic>,
        override val landingPage: LandingPage,
        override val homeTypeId: Int?,
        override val analyticName: String?,
    ) : Onboarding()

    data class Telemed(
        val steps: List<OnboardingStep.Basic>,
        override val landingPage: LandingPage,
        override val homeTypeId: Int?,
        override val analyticName: String?,
    ) : Onboarding()

    data class Custom(
        val id: Int?,
        val steps: List<OnboardingStep.Custom>,
        val pages: List<OnboardingPage>,
        val total: Int?,
        override val landingPage: LandingPage,
        override val homeTypeId: Int?,
        override val analyticName: String?,
        val analyticCityId: Int?,
        val analyticSpecialityId: Int?,
        val analyticServiceId: Int?,
    ) : Onboarding()
}
