/*
 * Renders SubscriptionDefaultBanner with a banner built from an empty builder block, a no-op click
 * and 32 dp of padding on every side. The timer is fed a fixed value instead of a live countdown.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.flowOf
import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.ui.model.TimerCountdown

internal class ComposableSingletonsSubscriptionDefaultBannerKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val banner = StaticBanner.Builder {}.build()

        // flowOf emits the single TimerCountdown(5, 5, 5) and then completes. The banner gets that
        // one value and no later updates.
        SubscriptionDefaultBanner(
            banner = banner,
            timerData = flowOf(
                TimerCountdown(5, 5, 5)
            ),
            onClick = {},
            modifier = Modifier
                .padding(32.dp)
        )
    }
}
