/*
 * Composable row content that shows the banner's button text, an 8.dp gap and an arrow icon side
 * by side when invoked inside a Row.
 */
package ru.dorretro.feature.subscription.extended.banner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.evlarex.domain.banners.model.StaticBanner

internal class NewExtendedSubscriptionBannerExtendedSubscriptionBannerCardClosure1x3(val banner: StaticBanner) :
    @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(row: RowScope) {
        Text(
            text = banner.buttonText,
        )
        Spacer(modifier = Modifier.width(8.dp))

        // The icon has no content description, so accessibility services read only the text before
        // it.
        Icon(
            imageVector = ru.dorretro.core.compose.icons.outlined.ArrowRight_16,
            contentDescription = null,
        )
    }
}
