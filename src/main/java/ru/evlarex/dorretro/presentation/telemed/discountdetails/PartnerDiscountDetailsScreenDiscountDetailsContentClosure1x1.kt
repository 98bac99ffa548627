/*
 * Fills a row with the card's bottom-button label, stretched across the free width and centred,
 * followed by a search icon tinted with the theme's icon colour.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel
import ru.dorretro.core.compose.theme.NpTheme

internal class PartnerDiscountDetailsScreenDiscountDetailsContentClosure1x1(
    val card: PartnerDiscountCardUiModel
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        run {
            // If setting, downButton or text is null anywhere along the chain, orEmpty turns the
            // result into an empty label.
            val title = card.setting?.downButton?.text.orEmpty()
            // weight is a RowScope extension, so it is built inside the passed scope; with fill =
            // true the text gets all the width the icon leaves.
            val modifier = with(scope) { Modifier.weight(1.0f, true) }
            Text(
                title,
                Modifier.sentryTag("DiscountDetailsContent").then(modifier),
                textAlign = TextAlign.Center,
            )
            Icon(
                painterResource(R.drawable.ic_search),
                null,
                Modifier.sentryTag("DiscountDetailsContent"),
                NpTheme.colors.iconTint,
            )
        }
    }
}
