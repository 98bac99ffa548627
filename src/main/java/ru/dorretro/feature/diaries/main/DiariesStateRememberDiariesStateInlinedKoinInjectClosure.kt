/*
 * Supplies Koin injection parameters from a mutable state: it calls the stored parameters factory
 * when one is set and otherwise returns an empty ParametersHolder.
 */
package ru.dorretro.feature.diaries.main

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

internal class DiariesStateRememberDiariesStateInlinedKoinInjectClosure(
    private val state: MutableState<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder =
        state.value?.invoke() ?: emptyParametersHolder()

}
