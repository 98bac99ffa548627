/*
 * Destinations the startup flow can route to, some carrying a link or onboarding input.
 */
package ru.evlarex.dorretro.presentation.startup

import ru.dorretro.feature.onboarding.model.OnboardingInput

sealed interface StartupRouting {
    data object ForceClose : StartupRouting
    data object Main : StartupRouting
    data class DeferredDeepLink(val link: String) : StartupRouting
    data object ForceUpdate : StartupRouting
    /**
     * The link may be null here, unlike in DeferredDeepLink.
     */
    data class AuthPhoneFlow(val link: String?) : StartupRouting
    data class Onboarding(val input: OnboardingInput) : StartupRouting
}
