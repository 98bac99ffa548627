/*
 * Handles navigation events from the auth view model. On NextScreen it calls onNextScreen with the
 * view model's routeId and flowType, read at the moment the event arrives.
 */
package ru.dorretro.feature.onboarding.form.auth

import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType

internal class FormOnboardingAuthScreenFormOnboardingAuthScreenClosure1x1(
    private val onNextScreen: (routeId: Int, flowType: OnboardingFormFlowType) -> Unit,
    private val viewModel: FormOnboardingAuthViewModel,
) : suspend (FormOnboardingAuthNavigation) -> Unit {

    override suspend fun invoke(navigation: FormOnboardingAuthNavigation) {
        when (navigation) {
            FormOnboardingAuthNavigation.NextScreen -> {
                onNextScreen(viewModel.routeId, viewModel.flowType)
            }
        }
    }
}
