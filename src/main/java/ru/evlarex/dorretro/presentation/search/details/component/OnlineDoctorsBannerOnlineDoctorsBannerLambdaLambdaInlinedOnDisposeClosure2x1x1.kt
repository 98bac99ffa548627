/*
 * A DisposableEffectResult whose dispose does nothing, so disposal releases no resources.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.runtime.DisposableEffectResult

class OnlineDoctorsBannerOnlineDoctorsBannerLambdaLambdaInlinedOnDisposeClosure2x1x1 : DisposableEffectResult {

    // Nothing to release
    override fun dispose() {}
}
