/*
 * Shows a promo card for a banner model. The card's text, image and colors come from the banner's
 * static part, and a tap passes the banner's in-app payload to the listener. A null banner renders
 * nothing.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.banners.model.MorePointsPromoBanner
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.compose.component.card.MorePointsPromoCard

@Composable
fun MorePointsPromoBannerModelItem(
    banner: MorePointsPromoBanner?,
    listener: MorePointsPromoBannerModelListener,
    modifier: Modifier,
) {
    // Returning before any composable call means a null banner takes no space in the layout.
    if (banner == null) return

    val staticBanner = banner.banner
    // A missing day count falls back to 0. The count both selects the plural form and fills the
    // format argument, so 3 picks the form for 3 and prints 3.
    val titleLeftDays = staticBanner.titleLeftDays ?: 0
    val title = pluralStringResource(R.plurals.items_search_more_points_promo_title_left_days, titleLeftDays, titleLeftDays)
    val colorInfo = staticBanner.color
    // Each color is wrapped only when present, and a missing one is passed to the card as null.
    val baseColor = colorInfo?.base?.let { Color(it) }
    val secondaryColor = colorInfo?.secondary?.let { Color(it) }

    // The padding comes after fillMaxWidth, which insets the card by 16dp on each side and 20dp on
    // top, with no bottom padding.
    MorePointsPromoCard(
        activeTill = title,
        title = staticBanner.title,
        button = staticBanner.buttonText,
        image = staticBanner.imageLink,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp),
        containerColor = baseColor,
        contentColor = secondaryColor,
        onClick = { listener.onInAppClick(banner.inApp) }
    )
}
