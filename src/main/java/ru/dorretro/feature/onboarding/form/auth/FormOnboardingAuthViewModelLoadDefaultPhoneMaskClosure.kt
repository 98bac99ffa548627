/*
 * Applies a loaded phone mask to the phone state; a failed result changes nothing and leaves any
 * existing mask in place.
 */
package ru.dorretro.feature.onboarding.form.auth

import ru.evlarex.domain.auth.model.PhoneMask

internal class FormOnboardingAuthViewModelLoadDefaultPhoneMaskClosure(
    private val viewModel: FormOnboardingAuthViewModel,
) : suspend (Result<PhoneMask>) -> Unit {

    override suspend fun invoke(result: Result<PhoneMask>) {
        result.getOrNull()?.let(viewModel.state.phoneState::setPhoneMask)
    }
}
