/*
 * Reads the lambda stored in Compose state and returns its parameters, falling back to an empty
 * holder when either is null.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class InAppFullScreenInAppFullScreenInlinedKoinInjectClosure2(
    private val holderState: MutableState<(() -> ParametersHolder?)?>
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return holderState.value?.invoke() ?: emptyParametersHolder()
    }
}
