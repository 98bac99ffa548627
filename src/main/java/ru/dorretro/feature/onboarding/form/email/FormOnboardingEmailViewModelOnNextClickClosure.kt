/*
 * Runs the email field's validation and emits its Boolean result into the collector, giving
 * exactly one value per call.
 */
package ru.dorretro.feature.onboarding.form.email

import kotlinx.coroutines.flow.FlowCollector

internal class FormOnboardingEmailViewModelOnNextClickClosure(
    private val viewModel: FormOnboardingEmailViewModel,
) : suspend (FlowCollector<Boolean>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        val isAccepted = viewModel.emailFieldState.validate()
        collector.emit(isAccepted)
    }
}
