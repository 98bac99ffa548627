/*
 * A DisposableEffect result whose dispose does nothing, for effects that hold no resources.
 */
package ru.dorretro.feature.onboarding.common

import androidx.compose.runtime.DisposableEffectResult

class HideKeyboardEffectHideKeyboardEffectLambdaLambdaInlinedOnDisposeClosure3x2x1 : DisposableEffectResult {
    override fun dispose() {
        // Nothing to release.
    }
}
