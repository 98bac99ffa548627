/*
 * Disposal result with an empty dispose, returned by the banner's effect, so leaving composition
 * runs no cleanup.
 */
package ru.dorretro.core.ui.compose.component.sections.promocode

import androidx.compose.runtime.DisposableEffectResult

class PromocodeAnswerBannerPromocodeAnswerBannerLambdaLambdaInlinedOnDisposeClosure2x1x1 : DisposableEffectResult {
    override fun dispose() {
        // Nothing to do
    }
}
