/*
 * Returned by the chart popup's DisposableEffect so Compose has a result to call when the popup
 * leaves composition.
 */
package ru.evlarex.dorretro.presentation.search.details.chart

import androidx.compose.runtime.DisposableEffectResult

class PricesChartActivityOnCreateInvokeLambdaLambdaLambdaInlinedOnDisposeClosure1x1x2x1x1x2x2x2x3x2x1x1 :
    DisposableEffectResult {

    // Nothing to release on dispose.
    override fun dispose() {}
}
