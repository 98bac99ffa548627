/*
 * Produces Koin injection parameters from a factory held in state, falling back to an empty holder
 * when no factory is set.
 */
package ru.dorretro.feature.subscription.extended.suspend

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

/**
 * Провайдер Koin-параметров, который берет holder из mutable state.
 */
class ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenInlinedKoinInjectClosure(
    val holderState: MutableState<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // The factory is looked up on each call, so one set after construction is still used; a
        // null factory gives emptyParametersHolder instead of failing.
        return holderState.value?.invoke() ?: emptyParametersHolder()
    }
}
