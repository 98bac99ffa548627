/*
 * Reads the latest parameter factory from stateRef on every call and falls back to an empty
 * ParametersHolder when none is set.
 */
package ru.dorretro.feature.onboarding.form.auth

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class FormOnboardingAuthScreenFormOnboardingAuthScreenInlinedKoinInjectClosure(
    private val stateRef: MutableState<(() -> ParametersHolder)?>
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return stateRef.value?.invoke() ?: emptyParametersHolder()
    }
}
