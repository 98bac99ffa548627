/*
 * Renders a horizontally paged carousel of telemed responses, with one card per entry in the
 * state's responses list and an optional dots indicator beneath it. The state supplies the list
 * and receives callbacks. A card click passes the response id to onResponseClick, and page changes
 * after the first are forwarded to onPageSelected. Each card is a box: a clickable column shows
 * the name, city, rating, an optional icon beside the navigator title, and the response text, and
 * the publication date is drawn over the bottom of that box.
 */
package ru.dorretro.core.ui.compose.component.sections.reviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

import ru.dorretro.core.compose.DotsIndicator
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

@Composable
fun TelemedResponsesSection(
    state: TelemedResponsesUiState,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showIndicator: Boolean = true
) {
    // When this returns false, nothing is emitted at all, not even the title.
    if (state.hasResponses()) {
        // The size is read from a snapshot list during composition, so a change in list size
        // triggers recomposition with the new count.
        val responsesCount = state.responses.size
        val pagerState = rememberPagerState(
            pageCount = { responsesCount }
        )
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            title()
            // The larger end padding leaves part of the next card visible at the right edge.
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(start = 16.dp, end = 32.dp)
            ) { page ->
                state.responses.getOrNull(page)?.let { response ->
                    TelemedResponseItem(
                        model = response,
                        onClick = { state.onResponseClick(it) },
                        modifier = Modifier
                            .height(300.dp)
                            .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                        enabled = enabled
                    )
                }
            }
            // The spacer belongs to the indicator, so with showIndicator false the section ends
            // right after the pager.
            if (showIndicator) {
                DotsIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 5.dp)
                )
                Spacer(Modifier.height(16.dp))
            }
            // Reports page changes, skipping the initial page
            LaunchedEffect(key1 = pagerState) {
                // distinctUntilChanged suppresses repeats of the same page, and drop(1) discards
                // the value read when collection starts. For example, opening on page 0 reports
                // nothing, while swiping to page 1 calls onPageSelected(1).
                snapshotFlow { pagerState.currentPage }.distinctUntilChanged().drop(1)
                    .collect { state.onPageSelected(it) }
            }
        }
    }
}

/**
 * The modifier has no default, so the caller sets the card's size. The section passes 300dp height
 * plus padding.
 */
@Composable
fun TelemedResponseItem(
    model: TelemedResponseUiModel,
    onClick: (Int?) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true
) {
    val captionStyle = NpTheme.typography.bodyRegular
    val textColor = NpTheme.colors.textSecondary
    val titleStyle = NpTheme.typography.subtitle

    // The box lets the date text overlay the column. The column's response text keeps a 28dp
    // bottom padding to leave room for it.
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .surfaceWithColors(shape = RoundedCornerShape(12.dp))
                .clickable(onClick = { onClick(model.responseId) }, enabled = enabled)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With both values non-blank, the format resource combines the name and the city.
                // If only the city is blank, just the name is shown.
                val nameFormat = if (model.city.isNotBlank() && model.userName.isNotBlank()) {
                    stringResource(
                        R.string.core_ui_compose_telemed_response_item_user_title_format,
                        model.userName,
                        model.city
                    )
                } else {
                    // A whitespace-only name becomes an empty string, so the caption is empty
                    // rather than blank padding.
                    model.userName.ifBlank { "" }
                }
                Text(
                    modifier = Modifier.weight(1f, true),
                    text = nameFormat,
                    color = textColor,
                    style = captionStyle
                )
                ru.dorretro.core.ui.compose.component.RatingStar(
                    rating = model.consultationRating,
                    starSize = 16.dp,
                    indicator = true
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                if (model.iconUrl.isNotBlank()) {
                    val placeholderId = R.drawable.ui_icon_symbols_doc_mercury
                    // The placeholder drawable is shown only when loading the URL fails.
                    AsyncImage(modifier = Modifier.size(16.dp),
                        model = model.iconUrl,
                        contentDescription = null,
                        error = painterResource(id = placeholderId)
                    )
                }
                Text(modifier = Modifier.fillMaxWidth(), text = model.navigatorTitle, style = titleStyle)
            }
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 28.dp),
                text = model.responseText,
                overflow = TextOverflow.Ellipsis,
                style = captionStyle
            )
        }
        // The date is pinned to the bottom start and limited to one line. Its 16dp padding matches
        // the column's inner padding.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .padding(16.dp),
            text = model.publishedAt,
            color = textColor,
            maxLines = 1,
            style = captionStyle
        )
    }
}
