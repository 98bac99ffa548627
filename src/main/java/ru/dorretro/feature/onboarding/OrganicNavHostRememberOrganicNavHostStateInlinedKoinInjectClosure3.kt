/*
 * Reads the provider from the state on every call, so later changes are seen, and returns an empty
 * ParametersHolder when none is set.
 */
package ru.dorretro.feature.onboarding

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class OrganicNavHostRememberOrganicNavHostStateInlinedKoinInjectClosure3(val paramsProviderState: MutableState<(() -> ParametersHolder)?>) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = paramsProviderState.value?.invoke() ?: emptyParametersHolder()
}
