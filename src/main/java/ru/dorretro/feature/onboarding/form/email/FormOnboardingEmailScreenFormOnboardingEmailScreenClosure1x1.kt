/*
 * Suspend callback that passes the view model's formId and flowType to onResult. Both values are
 * read when it runs, not when the object is built.
 */
package ru.dorretro.feature.onboarding.form.email

import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType

internal class FormOnboardingEmailScreenFormOnboardingEmailScreenClosure1x1(
    private val onResult: (formId: Int, flowType: OnboardingFormFlowType) -> Unit,
    private val viewModel: FormOnboardingEmailViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        onResult(viewModel.formId, viewModel.flowType)
    }
}
