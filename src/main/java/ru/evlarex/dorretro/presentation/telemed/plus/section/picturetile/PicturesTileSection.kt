/*
 * Draws a titled, horizontal row of square picture tiles with optional captions, driven by a
 * PicturesTileState. The section shows only while the state reports visible items. It reads the
 * screen width and sizes every tile so that four tiles fit the row. When there are more than four,
 * it fits four and a half tiles and turns on horizontal scrolling.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.picturetile

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Scale
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PicturesTileItemUiModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.asComposableString

/**
 * Draws one tile: a square image with an optional centered caption below it. The width comes from
 * the caller's modifier, and the image height follows that width.
 */
@Composable
fun PicturesTileItem(
    item: PicturesTileItemUiModel,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // aspectRatio(1f) makes the image as tall as the tile is wide, and Crop fills that square.
        // The same placeholder drawable is shown while loading and when loading fails. A null
        // contentDescription leaves the image unannounced by accessibility services.
        AsyncImage(
            model =
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(item.image.data)
                    .scale(Scale.FILL)
                    .build(),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(16.dp)),
            placeholder = painterResource(R.drawable.img_picture_placeholder),
            error = painterResource(R.drawable.img_picture_placeholder),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        // A blank or whitespace-only caption is not drawn at all, so no 12 dp gap is left under
        // the image.
        if (item.text.asComposableString().isNotBlank()) {
            Text(
                text = item.text.asComposableString(),
                modifier = Modifier.padding(top = 12.dp),
                color = NpTheme.colors.contentPrimary,
                textAlign = TextAlign.Center,
                style = NpTheme.typography.caption1,
            )
        }
    }
}

/**
 * Header from block, then the tile row, then a 16 dp bottom gap. All of it is skipped while
 * state.isVisible is false.
 */
@Composable
fun PicturesTileSection(
    state: PicturesTileState,
    block: BlockUiModel,
    modifier: Modifier = Modifier,
) {
    if (state.isVisible) {
        Column(modifier = modifier) {
            PlusSectionTitle(
                title = block.title,
                description = block.description,
            )

            // screenWidthDp is read from the current configuration, so a rotation or resize
            // recomposes with a new width.
            val screenWidthDp = LocalConfiguration.current.screenWidthDp
            // derivedStateOf reads pictures.size from the snapshot list, so this flag updates when
            // the list crosses from four to five items or back.
            val isScrollEnabled by remember {
                derivedStateOf {
                    state.pictures.size > 4
                }
            }
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .horizontalScroll(
                            state = rememberScrollState(),
                            enabled = isScrollEnabled,
                        ).padding(top = 8.dp),
            ) {
                // The extra half tile at the right edge is the visible hint that the row scrolls.
                val visibleItemCount by remember {
                    derivedStateOf {
                        if (isScrollEnabled) 4.5f else 4f
                    }
                }
                // Tile width follows the screen width so that the visible tiles fill the row
                val itemWidth by remember(screenWidthDp) {
                    // Each tile has 6 dp on its inner sides, so gaps are 12 dp. Example at 360 dp
                    // with four items: (360 − 16 − 16 − 36) / 4 = 73 dp. With scrolling: (360 − 16
                    // − 0 − 42) / 4.5 ≈ 67.1 dp. Fewer than four items keep the four-tile width
                    // and leave space at the end.
                    derivedStateOf {
                        // In scroll mode the last tile's 16 dp end padding lies off screen, so it
                        // is not subtracted.
                        val endPadding = if (isScrollEnabled) 0 else 16
                        (screenWidthDp - 16 - endPadding - 2 * 6 * (visibleItemCount - 1)) / visibleItemCount
                    }
                }

                // The first tile gets 16 dp at the start and the last gets 16 dp at the end. A
                // single item gets 16 dp on both sides.
                state.pictures.forEachIndexed { index, item ->
                    PicturesTileItem(
                        item = item,
                        modifier =
                            Modifier
                                .padding(
                                    start = if (index == 0) 16.dp else 6.dp,
                                    end = if (index == state.pictures.indices.last) 16.dp else 6.dp,
                                ).width(
                                    itemWidth.dp,
                                ),
                    )
                }
            }

            // The bottom gap sits inside the visibility check, so a hidden section takes no space.
            Spacer(Modifier.height(16.dp))
        }
    }
}
