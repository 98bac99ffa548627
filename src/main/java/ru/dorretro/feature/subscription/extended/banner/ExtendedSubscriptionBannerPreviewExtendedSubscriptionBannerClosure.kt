/*
 * Preview content that draws the template banner card inside 16.dp padding at full width, with
 * no-op callbacks, unchecked and enabled.
 */
package ru.dorretro.feature.subscription.extended.banner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.evlarex.domain.banners.model.StaticBanner

internal class ExtendedSubscriptionBannerPreviewExtendedSubscriptionBannerClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // No banner reaches this preview, so the call below fails with a NullPointerException.
        val banner: StaticBanner? = null
        ExtendedSubscriptionBannerForTemplate(
            modifier = Modifier
                .padding(all = 16.dp)
                .fillMaxWidth(fraction = 1f),
            onSwitchCheckedChange = {},
            onButtonClick = {},
            banner = banner!!,
            checked = false,
            enabled = true,
        )
    }
}
