/*
 * Disposal handle returned by the fullscreen effect. Disposing it does nothing.
 */
package ru.dorretro.feature.inapp

import androidx.compose.runtime.DisposableEffectResult

class InAppActivitySetFullScreenContentInvokeLambdaLambdaInlinedOnDisposeClosure1x1x1x10x9x1 : DisposableEffectResult {
    override fun dispose() {
        /* no-op */
    }
}
