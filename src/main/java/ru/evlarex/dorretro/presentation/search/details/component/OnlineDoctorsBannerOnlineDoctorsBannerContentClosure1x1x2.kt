/*
 * Fills a Row slot with the banner's buttonText as one centered Text.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.banners.model.StaticBanner

internal class OnlineDoctorsBannerOnlineDoctorsBannerContentClosure1x1x2(
    private val banner: StaticBanner,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // The Sentry tag lets Sentry's Compose tracking identify this Text node as part of
        // OnlineDoctorsBannerContent.
        Text(
            text = banner.buttonText,
            modifier = Modifier
                .sentryTag("OnlineDoctorsBannerContent"),
            textAlign = TextAlign.Center,
        )
    }
}
