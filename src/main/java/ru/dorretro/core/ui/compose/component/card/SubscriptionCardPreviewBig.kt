/*
 * Defines a preview of a big subscription card built from a sample banner with the secondary
 * appearance, a fixed timer title and onTimerEnd left at its default.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.ui.compose.component.auth.AuthActionHandler
import ru.dorretro.core.ui.compose.preview.PreviewBannerBuilderAction
import ru.dorretro.core.ui.utils.StaticBannerUtils

/**
 * The text is built from the banner with the flag set to true. The handler sits in remember, so
 * every recomposition passes the same onClick instance.
 */
internal val subscriptionCardPreviewBig: @Composable () -> Unit = {
    val banner = StaticBanner.Builder(PreviewBannerBuilderAction(9)::invoke).build()
    val text = StaticBannerUtils.buildBannerText(banner, true)
    val type = SubscriptionCardType.Big
    val appearance = SubscriptionCardDefaults.secondaryAppearance()
    val modifier = Modifier.padding(16.dp).fillMaxWidth()
    val onClick = remember { AuthActionHandler(11) }
    val timerTitle = "Успейте купить дешевле"
    SubscriptionCard(
        text,
        banner.buttonText,
        banner.imageLink,
        type,
        modifier,
        timerTitle,
        appearance = appearance,
        onClick = onClick,
    )
}
