/*
 * Supplies Koin parameters lazily, reading the current parametersState value on each call. When
 * that value is null, it returns an empty parameters holder.
 */
package ru.dorretro.feature.inapp.custom

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class InAppCustomFullScreenInAppCustomFullScreenInlinedKoinInjectClosure(
    val parametersState: MutableState<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return parametersState.value?.invoke() ?: emptyParametersHolder()
    }
}
