/*
 * Effect result returned by the shown-banner effect; its dispose does nothing.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.runtime.DisposableEffectResult

class SubscriptionBannerModelItemSubscriptionBannerModelItemLambdaLambdaInlinedOnDisposeClosure3x2x1 :
    DisposableEffectResult {
    override fun dispose() {}
}
