/*
 * Shows a FiveHundredBannerModel as a full-width FirstAppointmentSmallCard with side and top
 * padding. The card's texts, image and colors come from the nested banner, plus a formatted
 * active-till description.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.search.model.FiveHundredBannerModel
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.compose.component.card.FirstAppointmentSmallCard

@Composable
fun FiveHundredBannerModelItem(
    model: FiveHundredBannerModel,
    listener: FiveHundredBannerModelListener,
    modifier: Modifier,
) {
    val banner = model.banner
    val context = LocalContext.current

    // Formats banner.activeTill using the composition's context and shows it as the card's
    // activeTill text.
    val description = DateTimeFormatUtils.formatActiveTill(
        context, banner.activeTill
    )

    // Missing texts become empty strings and missing colors stay null; a click reaches
    // onBannerClick only when the nested banner is present, and otherwise does nothing.
    FirstAppointmentSmallCard(
        activeTill = description,
        title = banner.banner?.title.orEmpty(),
        button = banner.banner?.buttonText.orEmpty(),
        image = banner.banner?.imageLink.orEmpty(),
        containerColor = banner.banner?.color?.base?.let { Color(it) },
        contentColor = banner.banner?.color?.secondary?.let { Color(it) },
        onClick = { banner.banner?.let { listener.onBannerClick(it) } },
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp),
    )
}
