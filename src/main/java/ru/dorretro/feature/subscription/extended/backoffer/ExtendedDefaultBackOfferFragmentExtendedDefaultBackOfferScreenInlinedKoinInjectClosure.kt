/*
 * Builds Koin parameters on each call from the provider the state holds at that moment. It falls
 * back to an empty ParametersHolder when the provider is null or returns null.
 */
package ru.dorretro.feature.subscription.extended.backoffer

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScreenInlinedKoinInjectClosure(
    private val parametersProvider: MutableState<(() -> ParametersHolder?)?>
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersProvider.value?.invoke() ?: emptyParametersHolder()
    }
}
