/*
 * A DisposableEffect result with an empty dispose, so cleanup does nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker

import androidx.compose.runtime.DisposableEffectResult

class HealthTrackerBannerHealthTrackerBannerLambdaLambdaInlinedOnDisposeClosure2x1x1 : DisposableEffectResult {
    override fun dispose() = Unit
}
