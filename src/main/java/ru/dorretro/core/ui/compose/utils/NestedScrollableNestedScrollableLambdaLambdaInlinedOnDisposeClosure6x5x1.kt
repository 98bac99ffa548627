/*
 * A DisposableEffectResult whose dispose does nothing; NestedScrollable's effect returns it.
 */
package ru.dorretro.core.ui.compose.utils

import androidx.compose.runtime.DisposableEffectResult

class NestedScrollableNestedScrollableLambdaLambdaInlinedOnDisposeClosure6x5x1 : DisposableEffectResult {
    override fun dispose(){}
}
