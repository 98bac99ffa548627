/*
 * An empty dispose result for the chart effect: nothing is undone when the card leaves
 * composition.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.runtime.DisposableEffectResult

class TotalModelItemTotalModelItemLambdaLambdaLambdaInlinedOnDisposeClosure12x7x6x1 : DisposableEffectResult {
    override fun dispose() {
        // No-OP
    }
}
