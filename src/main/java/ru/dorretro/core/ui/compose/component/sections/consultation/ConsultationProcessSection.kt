/*
 * Shows a collapsible horizontal carousel of numbered step cards and tells the state which card is
 * the last one fully on screen. ConsultationProcessSection draws nothing unless state.isExpanded
 * is true. When expanded, it shows the caller's title and then a LazyRow of
 * ConsultationProcessCard, one per item of state.cards. An effect tied to the row's scroll state
 * watches layout changes and calls state.onCardVisible, but only when the reported index changes.
 * Each card stacks an image above a numbered badge, a title and a description.
 */
package ru.dorretro.core.ui.compose.component.sections.consultation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

@Composable
fun ConsultationProcessSection(
    state: ConsultationProcessState,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collapsing removes the whole branch, so the remembered list state and the effect are
    // dropped. Expanding again starts the row at its first card and restarts the reporting.
    if (state.isExpanded) {
        Column(modifier = modifier) {
            title()

            val listState = rememberLazyListState()

            LazyRow(
                state = listState,
                modifier = Modifier.padding(bottom = 16.dp),
            ) {
                items(state.cards) { card ->
                    ConsultationProcessCard(model = card)
                }
            }

            // Reports the index of the last item that fits completely into the viewport
            LaunchedEffect(listState) {
                // Emits again whenever the set or positions of visible items change, for example
                // while scrolling. An empty list, seen before the first layout, is filtered out.
                snapshotFlow { listState.layoutInfo.visibleItemsInfo }
                    .filter { visibleItems -> visibleItems.isNotEmpty() }
                    .mapNotNull { visibleItems ->
                        val startViewOffset = listState.layoutInfo.viewportStartOffset
                        // The end bound is the viewport end plus its start offset. With start 0
                        // and end 360, a card at offset 250 with size 244 ends at 494, so it is
                        // rejected as only partly shown.
                        val endViewOffset = listState.layoutInfo.viewportEndOffset + startViewOffset
                        // Scans from the rightmost visible item, so the first match is the highest
                        // fully visible index. Items with a negative offset are skipped because
                        // they are clipped on the left. If nothing fits, such as one card wider
                        // than the viewport, mapNotNull drops the emission and no call is made.
                        visibleItems.reversed().firstOrNull { item ->
                            item.offset >= 0 && item.offset + item.size <= endViewOffset
                        }?.index
                    }
                    .distinctUntilChanged()
                    .onEach { index -> state.onCardVisible(index) }
                    .launchIn(this)
            }
        }
    }
}

@Composable
fun ConsultationProcessCard(model: ConsultationProcessCardUiModel) {
    // Only the card with step 1 gets start padding, which insets the row's leading edge. Every
    // card has 16dp end padding, which spaces them. The border is passed only when the theme
    // enables it; takeIf yields null otherwise.
    Column(
        modifier = Modifier
            .padding(start = if (model.step == 1) 16.dp else 0.dp, end = 16.dp)
            .size(width = 244.dp, height = 328.dp)
            .surfaceWithColors(
                0.dp,
                RoundedCornerShape(20.dp),
                Color.Transparent,
                Color.Transparent,
                BorderStroke(2.dp, NpTheme.colors.cardBorder).takeIf { NpTheme.colors.showCardBorder },
            ),
    ) {
        // weight(1f) gives the image whatever height the fixed 328dp card has left after the 40dp
        // row and the description. ContentScale.Fit keeps the image's aspect ratio inside that
        // space.
        AsyncImage(
            model = model.imageRes,
            contentDescription = null,
            modifier = Modifier
                .weight(1f)
                .padding(16.dp)
                .fillMaxSize(1f),
            contentScale = ContentScale.Fit,
        )

        Row(
            modifier = Modifier
                .height(40.dp)
                .padding(start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Step badge: a 32dp circle holding the step number. The font size is converted from
            // 24dp, so the digit keeps that size whatever the user's font scale and still fits the
            // circle.
            Text(
                model.step.toString(),
                modifier = Modifier
                    .background(
                        color = Color(0xFFDFCDFE),
                        shape = CircleShape,
                    )
                    .size(32.dp),
                color = Color(0xFF8037FC),
                fontSize = with(LocalDensity.current) { 24.dp.toSp() },
                fontFamily = FontFamily(Font(R.font.openruns_regular, FontWeight.Normal)),
                textAlign = TextAlign.Center,
            )

            // Title is capped at two lines so it stays inside the 40dp row beside the badge.
            Text(
                text = model.title,
                modifier = Modifier.padding(start = 12.dp),
                color = NpTheme.colors.surfaceCritical,
                maxLines = 2,
                style = NpTheme.typography.textLMedium,
            )
        }

        // Description is limited to three lines and ends with an ellipsis when longer.
        Text(
            text = model.description,
            modifier = Modifier.padding(
                top = 8.dp,
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
            color = NpTheme.colors.surfaceCritical,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            style = NpTheme.typography.textMRegular,
        )
    }
}
