/*
 * Gives the limits section's effect a result whose dispose does nothing, so removal needs no
 * cleanup.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.limits

import androidx.compose.runtime.DisposableEffectResult

class SubscriptionLimitsSectionSubscriptionLimitsSectionLambdaLambdaLambdaInlinedOnDisposeClosure5x2x1x1 : DisposableEffectResult {
    override fun dispose() {
        // no op
    }

}
