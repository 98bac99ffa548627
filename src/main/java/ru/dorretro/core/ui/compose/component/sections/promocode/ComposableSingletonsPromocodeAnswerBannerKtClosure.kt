/*
 * Renders a preview of PromocodeAnswerBanner: it builds a StaticBanner through
 * PreviewBannerBuilderAction and wraps it in a state whose listener ignores every callback, so the
 * preview runs without real handlers.
 */
package ru.dorretro.core.ui.compose.component.sections.promocode

import androidx.compose.runtime.Composable

import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.ui.compose.preview.PreviewBannerBuilderAction

internal class ComposableSingletonsPromocodeAnswerBannerKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val banner = StaticBanner.Builder(PreviewBannerBuilderAction(0)::invoke).build()
        PromocodeAnswerBanner(
            state = PromocodeAnswerBannerStateImpl(
                listener = PromocodeAnswerBannerPreviewListener(),
                banner = banner
            )
        )
    }
}
