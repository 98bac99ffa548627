/*
 * Produces Koin injection parameters from a factory kept in Compose state, and falls back to an
 * empty parameters holder when no factory is set.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.runtime.MutableState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class ProfileScreenProfileScreenInlinedKoinInjectClosure(
    val holderState: MutableState<(() -> ParametersHolder)?>,
) : Function0<ParametersHolder> {
    operator override fun invoke(): ParametersHolder {
        // The state is read on each invoke, so a factory stored after this object was created is
        // still used, and clearing it to null switches to the empty holder.
        val factory = holderState.value
        if (factory != null) {
            val holder = factory()
            if (holder != null) return holder
        }
        return emptyParametersHolder()
    }
}
