/*
 * Returns the parameters built by the lambda held in Compose state, or an empty holder when the
 * state or its result is null.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class InAppFullScreenInAppFullScreenInlinedKoinInjectClosure(
    private val holderState: MutableState<(() -> ParametersHolder?)?>
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return holderState.value?.invoke() ?: emptyParametersHolder()
    }
}
