package ru.dorretro.feature.onboarding.model

/**
 * The kind of onboarding shown; each has its own navigation graph, named by [graphRoutePattern]
 * inside the "onboarding/<graph>/..." routes.
 */
enum class OnboardingType(val graphRoutePattern: String) {
    Standard("standard"),
    Form("form"),
    AppointmentForm("appointment-form"),
}
