/*
 * Defines a preview of a big subscription card with the accent appearance, whose timer title is
 * taken from the sample banner's timer.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerTimer
import ru.dorretro.core.ui.compose.component.auth.AuthActionHandler
import ru.dorretro.core.ui.compose.preview.PreviewBannerBuilderAction
import ru.dorretro.core.ui.utils.StaticBannerUtils

/**
 * When the banner has no timer, timer?.title is null and the title falls back to an empty string.
 * onTimerEnd and onClick each get their own handler, and remember keeps both instances stable
 * across recompositions.
 */
internal val subscriptionCardPreviewBigTimer: @Composable () -> Unit = {
    val banner = StaticBanner.Builder(PreviewBannerBuilderAction(10)::invoke).build()
    val text = StaticBannerUtils.buildBannerText(banner, true)
    val type = SubscriptionCardType.Big
    val appearance = SubscriptionCardDefaults.accentAppearance()
    val timer: StaticBannerTimer? = banner.timer
    val timerTitle = timer?.title ?: ""
    val modifier = Modifier.padding(16.dp).fillMaxWidth()
    val onTimerEnd = remember { AuthActionHandler(14) }
    val onClick = remember { AuthActionHandler(15) }
    SubscriptionCard(
        text,
        banner.buttonText,
        banner.imageLink,
        type,
        modifier,
        timerTitle = timerTitle,
        onTimerEnd = onTimerEnd,
        appearance = appearance,
        onClick = onClick,
    )
}
