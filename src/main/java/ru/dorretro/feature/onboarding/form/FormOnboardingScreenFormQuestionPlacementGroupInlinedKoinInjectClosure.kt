/*
 * Supplies Koin injection parameters from a mutable state: it calls the current provider if one is
 * set and falls back to an empty holder when the provider or its result is null.
 */
package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class FormOnboardingScreenFormQuestionPlacementGroupInlinedKoinInjectClosure(
    private val parametersState: MutableState<(() -> ParametersHolder?)?>,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersState.value?.invoke() ?: emptyParametersHolder()
}
