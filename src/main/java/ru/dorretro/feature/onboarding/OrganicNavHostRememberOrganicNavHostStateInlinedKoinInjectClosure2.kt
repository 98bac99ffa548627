/*
 * Supplies Koin injection parameters by calling the provider the state holds at call time, or an
 * empty ParametersHolder when it holds null.
 */
package ru.dorretro.feature.onboarding

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class OrganicNavHostRememberOrganicNavHostStateInlinedKoinInjectClosure2(val paramsProviderState: MutableState<(() -> ParametersHolder)?>) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = paramsProviderState.value?.invoke() ?: emptyParametersHolder()
}
