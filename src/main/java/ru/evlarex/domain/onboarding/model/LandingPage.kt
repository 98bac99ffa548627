package ru.evlarex.domain.onboarding.model

/**
 * Where the user lands after onboarding; [analyticName] names it in analytics.
 */
enum class LandingPage(val analyticName: String) {
    MAIN_PAGE("main_page"),
    DORRETRO_PLUS("np_plus"),
}
