/*
 * Supplies StaticBanner values to previews; the sequence here is empty, so it yields no banners.
 */
package ru.dorretro.feature.subscription.extended.banner

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import ru.evlarex.domain.banners.model.StaticBanner

internal class ExtendedSubscriptionBannerPreviewProvider : PreviewParameterProvider<StaticBanner> {
    override val values: Sequence<StaticBanner> = sequenceOf()
}
