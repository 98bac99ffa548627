/*
 * Supplies Koin parameters from the function held in stateHolder when one is set. Otherwise it
 * returns an empty parameters holder, so callers never get null.
 */
package ru.dorretro.feature.appointment.doctor

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class ADFlowStateRememberADFlowStateInlinedKoinInjectClosure2(
    private val stateHolder: MutableState<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = stateHolder.value?.invoke() ?: emptyParametersHolder()
}
