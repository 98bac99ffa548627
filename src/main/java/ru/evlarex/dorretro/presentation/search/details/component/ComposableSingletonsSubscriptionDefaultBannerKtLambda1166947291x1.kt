/*
 * Wraps bannerLambda from SubscriptionDefaultBannerPreviews in a full-width Material 3 Surface.
 * The banner is then drawn on the surface's default background.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ComposableSingletonsSubscriptionDefaultBannerKtLambda1166947291x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Passing bannerLambda as content ties this wrapper to that shared lambda. Any change to
        // it shows up here as well.
        Surface(
            modifier = Modifier
                .fillMaxWidth(),
            content = bannerLambda
        )
    }
}
