/*
 * Provides bannerLambda, a top-level composable that shows SubscriptionDefaultBanner with an
 * empty-builder banner, a timer flow that never emits, a no-op click and 32 dp padding.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.emptyFlow
import ru.evlarex.domain.banners.model.StaticBanner

/**
 * As a top-level val, the lambda is created once when the file's class is initialised and shared
 * by every caller, including the full-width Surface wrapper.
 */
internal val bannerLambda = @Composable {
    SubscriptionDefaultBanner(
        banner = StaticBanner.Builder {}.build(),
        timerData = emptyFlow(),
        onClick = {},
        modifier = Modifier
            .padding(32.dp)
    )
}
