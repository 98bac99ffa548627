/*
 * Supplies Koin injection parameters from a Compose state and falls back to an empty
 * ParametersHolder when the state holds no parameter lambda.
 */
package ru.dorretro.feature.settings

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

public class SettingsScreenSettingsScreenInlinedKoinInjectClosure(
    private val parametersState: MutableState<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder =
        when (val holder = parametersState.value) {
            // Null means no parameter lambda was set, so injection receives an empty holder.
            null -> emptyParametersHolder()
            else -> holder.invoke() ?: emptyParametersHolder()
        }
}
