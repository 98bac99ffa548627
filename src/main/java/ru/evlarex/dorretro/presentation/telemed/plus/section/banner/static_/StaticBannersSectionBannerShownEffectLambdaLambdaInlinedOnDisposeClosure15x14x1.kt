/*
 * Disposal result for BannerShownEffect; disposing does nothing, so leaving composition sends no
 * event.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_

import androidx.compose.runtime.DisposableEffectResult

class StaticBannersSectionBannerShownEffectLambdaLambdaInlinedOnDisposeClosure15x14x1 : DisposableEffectResult {
    override fun dispose() {
        // no-op
    }
}
