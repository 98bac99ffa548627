/*
 * Wraps callbacks for Compose so they run only while the current lifecycle owner is RESUMED and
 * are dropped otherwise. The state is read each time the wrapper is called, not when it is
 * created. The wrapper is remembered per lifecycle owner and block, so passing a new lambda
 * instance on recomposition builds a new wrapper.
 */
package ru.dorretro.core.ui.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun <T1> rememberDropUnlessResumed(
    block: (T1) -> Unit
): (T1) -> Unit {
    val lifecycleOwner = LocalLifecycleOwner.current
    return remember(lifecycleOwner, block) {
        { value: T1 ->
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                block(value)
            }
        }
    }
}

@Composable
fun <T1, T2> rememberDropUnlessResumedWithArgs(
    block: (T1, T2) -> Unit
): (T1, T2) -> Unit {
    val lifecycleOwner = LocalLifecycleOwner.current
    return remember(lifecycleOwner, block) {
        { value1: T1, value2: T2 ->
            if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                block(value1, value2)
            }
        }
    }
}
