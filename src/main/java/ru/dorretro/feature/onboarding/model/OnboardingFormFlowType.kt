/*
 * Two named onboarding form flows; the enum carries no data or behaviour.
 */
package ru.dorretro.feature.onboarding.model

enum class OnboardingFormFlowType {
    Login,
    Default,
}
