/*
 * Fills a Row slot with a nested Row that holds the banner's section button label, an 8 dp gap and
 * a right arrow icon. The children are laid out from the start edge and centered vertically, so
 * the arrow lines up with the text. Every child carries the same Sentry tag, so the whole group
 * reports under one name.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.banners.model.StaticBanner
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.outlined.ArrowRight

internal class OnlineDoctorsBannerOnlineDoctorsBannerContentClosure1x1x3(
    private val banner: StaticBanner,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // A nested Row keeps the label, gap and arrow together as a single unit inside the
        // caller's row.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // If banner.content or its sectionButton is null, the label is an empty string, and
            // the gap and arrow are still drawn.
            Text(
                text = banner.content?.sectionButton ?: "",
                textAlign = TextAlign.Center,
                modifier = Modifier.sentryTag("OnlineDoctorsBannerContent"),
            )
            // size sets both width and height to 8 dp. Inside a Row only the 8 dp width separates
            // the label from the arrow.
            Spacer(
                modifier = Modifier
                    .size(8.dp)
                    .sentryTag("OnlineDoctorsBannerContent"),
            )
            // A null contentDescription leaves the arrow without a label for accessibility
            // services.
            Icon(
                imageVector = NpIcons24.Outlined.ArrowRight,
                contentDescription = null,
                modifier = Modifier.sentryTag("OnlineDoctorsBannerContent"),
            )
        }
    }
}
