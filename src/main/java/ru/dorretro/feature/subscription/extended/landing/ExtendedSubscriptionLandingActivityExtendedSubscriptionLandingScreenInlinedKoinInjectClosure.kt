/*
 * Supplies Koin injection parameters from a mutable holder. It falls back to an empty parameters
 * holder when no provider is set or the provider returns null.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.runtime.MutableState

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingScreenInlinedKoinInjectClosure(
    private val paramsProvider: MutableState<(() -> ParametersHolder?)?>
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = paramsProvider.value?.invoke() ?: emptyParametersHolder()
}
