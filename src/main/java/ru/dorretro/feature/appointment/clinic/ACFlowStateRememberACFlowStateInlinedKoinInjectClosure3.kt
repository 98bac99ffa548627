/*
 * Supplies Koin parameters lazily: each call invokes the lambda currently held in the compose
 * state, or returns an empty ParametersHolder when the state holds null.
 */
package ru.dorretro.feature.appointment.clinic

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class ACFlowStateRememberACFlowStateInlinedKoinInjectClosure3(
    val parametersState: MutableState<(() -> ParametersHolder)?>,
) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        return (parametersState.value?.invoke() ?: emptyParametersHolder())
    }
}
