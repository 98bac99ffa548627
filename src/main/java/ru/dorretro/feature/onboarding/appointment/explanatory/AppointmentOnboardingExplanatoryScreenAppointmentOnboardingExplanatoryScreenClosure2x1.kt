/*
 * Turns a two-argument callback into a suspend lambda with no arguments.
 */
package ru.dorretro.feature.onboarding.appointment.explanatory

import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType

/**
 * When the lambda runs, it reads position and formFlowType from the view model and passes them to
 * block.
 */
internal fun AppointmentOnboardingExplanatoryScreenAppointmentOnboardingExplanatoryScreenClosure2x1(
    block: (Int, OnboardingFormFlowType) -> Unit,
    viewModel: AppointmentOnboardingExplanatoryViewModel,
): suspend () -> Unit = {
    block(viewModel.position, viewModel.formFlowType)
}
