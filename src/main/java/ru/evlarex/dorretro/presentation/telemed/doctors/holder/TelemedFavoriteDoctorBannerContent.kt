/*
 * Fills the banner button with one row: the label text, an 8 dp gap, then a 16 dp right-arrow icon
 * from app resources. It holds only the banner and is built anew each time the button content runs
 * in TelemedFavoriteDoctorBanner.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.holder

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.R

class TelemedFavoriteDoctorBannerContent(
    val banner: StaticBanner
) {

    /**
     * Takes a RowScope, so it runs inside row content such as the button's, and its three children
     * sit side by side in order.
     */
    @Composable
    fun invoke(rowScope: RowScope) {
        run {

            Text(
                text = banner.buttonText, modifier = Modifier.sentryTag("TelemedFavoriteDoctorBanner")
            )
            val spacerTag = Modifier.sentryTag("TelemedFavoriteDoctorBanner")
            val spacerModifier = Modifier.width(8.dp)
            Spacer(
                spacerTag.then(spacerModifier)
            )
            // The arrow comes from the app's R drawables through ImageVector.vectorResource, which
            // needs a composable context.
            val vector = ImageVector.vectorResource(
                R.drawable.telemed_ic_arrow_right
            )
            val iconTag = Modifier.sentryTag("TelemedFavoriteDoctorBanner")
            val iconModifier = Modifier.size(16.dp)
            // The null description marks the arrow as decorative. With no tint given, Icon uses
            // its default.
            Icon(
                vector,
                null,
                iconTag.then(iconModifier),
            )
        }
    }
}
