/*
 * Provides a composable body that builds a sample StaticBanner from PreviewBannerBuilderAction(9),
 * turns it into AnnotatedString text with StaticBannerUtils.buildBannerText(banner, false), and
 * draws a Small SubscriptionCard from that text plus the banner's buttonText and imageLink. The
 * card uses the secondary appearance, 16 dp padding at full width and a click callback from
 * AuthActionHandler(10). The banner is built first because the text and two of the card arguments
 * are read from it.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.ui.compose.component.auth.AuthActionHandler
import ru.dorretro.core.ui.compose.preview.PreviewBannerBuilderAction
import ru.dorretro.core.ui.utils.StaticBannerUtils

internal class ComposableSingletonsSubscriptionCardKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val banner = StaticBanner.Builder(PreviewBannerBuilderAction(9)::invoke).build()
        val infoText: AnnotatedString = StaticBannerUtils.buildBannerText(banner, false)
        val type = SubscriptionCardType.Small
        val appearance: SubscriptionSmallCardAppearance = SubscriptionCardDefaults.secondaryAppearance()
        val modifier = Modifier.padding(16.dp).fillMaxWidth(1.0f)
        // Обработчик нажатия запоминается между рекомпозициями
        val onActionClicked: (() -> Unit)? = remember { AuthActionHandler(10) }
        SubscriptionCard(
            infoText,
            banner.buttonText,
            banner.imageLink,
            type,
            modifier,
            appearance = appearance,
            onClick = onActionClicked,
        )
    }
}
