/*
 * Adapts the nav host state into a two-argument callback, so screens receive only a plain function
 * that reports the next step index and flow type, never the state itself.
 */
package ru.dorretro.feature.onboarding.appointment

import ru.dorretro.feature.onboarding.OnboardingNavHostState
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType

internal class OnboardingFlowHandler(
    private val state: OnboardingNavHostState,
    private val variant: Int
) : (Int, OnboardingFormFlowType) -> Unit {

    // Every variant forwards to the same navigation call.
    override fun invoke(index: Int, flow: OnboardingFormFlowType) {
        state.navigateNext(index, flow)
    }
}
