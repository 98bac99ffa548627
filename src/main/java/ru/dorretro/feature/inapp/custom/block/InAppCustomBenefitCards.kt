/*
 * Shows in-app benefit cards as a horizontal pager, one card per list entry.
 * InAppCustomBenefitCards creates the pager state and a page-height state built from it. For each
 * page it maps the model's title, text, icon and alignment onto the private
 * InAppCustomBenefitCard. Every page receives the same height state along with its own index
 * through commonPageHeight. The card lays out an optional icon beside a column holding an optional
 * title and description.
 */
package ru.dorretro.feature.inapp.custom.block

import ru.dorretro.feature.inapp.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.modifier.commonPageHeight
import ru.dorretro.core.ui.compose.modifier.rememberCommonPageHeightState
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.inapp.InAppContentBenefitCardUiModel
import ru.dorretro.feature.inapp.utils.extensions.toTextAlignValue

@Composable
internal fun InAppCustomBenefitCards(
    cards: List<InAppContentBenefitCardUiModel>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
) {
    // The page count is read from cards.size, so an empty list gives zero pages and the page
    // lambda never runs; page is therefore always a valid index into cards.
    val pagerState = rememberPagerState(pageCount = { cards.size })
    // Built from pagerState, so it has to come after it; this one instance is handed to every page
    // below together with that page's index.
    val commonPageHeightState = rememberCommonPageHeightState(pagerState)
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = contentPadding,
    ) { page ->
        val item = cards[page]
        // The 16.dp end padding sits inside each page, leaving a gap after every card in addition
        // to the pager's contentPadding.
        InAppCustomBenefitCard(
            title = item.title,
            description = item.text,
            iconUrl = item.icon,
            textAlign = item.alignment.toTextAlignValue(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp)
                .commonPageHeight(
                    page = page,
                    state = commonPageHeightState,
                ),
        )
    }
}

@Composable
private fun InAppCustomBenefitCard(
    title: String,
    description: String,
    iconUrl: String,
    textAlign: TextAlign,
    modifier: Modifier,
) {
    // Padding is applied after surface, so the 16.dp inset lies inside the rounded, elevated
    // background rather than around it.
    Row(
        modifier = modifier
            .surface(
                elevation = 16.dp,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // isNotBlank drops the icon for empty or whitespace-only URLs, so neither the 32.dp slot
        // nor the 12.dp row gap is taken in that case.
        if (iconUrl.isNotBlank()) {
            AsyncImage(
                model = iconUrl,
                placeholder = previewPainter(id = R.drawable.ic_account_24),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
                modifier = Modifier.size(32.dp)
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(space = 4.dp),
        ) {
            // Title and description are each left out when blank and both use the card's
            // textAlign; if both are blank the column stays empty.
            if (title.isNotBlank()) {
                Text(
                    text = title,
                    style = NpTheme.typography.titleStyle,
                    color = NpTheme.colors.textColor,
                    textAlign = textAlign,
                )
            }

            if (description.isNotBlank()) {
                Text(
                    text = description,
                    style = NpTheme.typography.descriptionStyle,
                    color = NpTheme.colors.textColor,
                    textAlign = textAlign,
                )
            }
        }
    }
}
