/*
 * Draws a titled, horizontally paged section of picture cards with a dots indicator, and draws
 * nothing when the state reports it is not visible. PicturesListSection makes one pager page per
 * item in PicturesListState.pictureItems, and each page is a PicturesCard. A PicturesCard stacks a
 * row of overlapping CircleImage pictures above an IconCard that shows an icon and text. Each
 * page's IconCard gets a commonPageHeight modifier built from its page index and a state
 * remembered from the pager state.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.pictureslist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Scale
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PicturesListItemUiModel
import ru.dorretro.core.compose.NpDotsIndicator
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.compose.theme.lightBorder
import ru.dorretro.core.ui.compose.modifier.commonPageHeight
import ru.dorretro.core.ui.compose.modifier.rememberCommonPageHeightState
import ru.dorretro.core.ui.model.UiImage

/**
 * Loads image.data with Coil and fills the request size, then crops the result to a circle;
 * aspectRatio(1f) makes the height follow the width the caller gives.
 */
@Composable
public fun CircleImage(image: UiImage, modifier: Modifier) {
    val request = ImageRequest.Builder(LocalContext.current)
        .data(image.data)
        .scale(Scale.FILL)
        .build()
    // In dark theme the stroke is 0dp and transparent, so no border shows; in light theme it is
    // 1dp lightBorder; the stroke is rebuilt on each recomposition, so a theme switch updates it.
    val border by rememberUpdatedState(
        BorderStroke(
            if (isSystemInDarkTheme()) 0.dp else 1.dp,
            if (isSystemInDarkTheme()) Color.Transparent else Color.lightBorder,
        )
    )
    // contentDescription is null, so accessibility services treat the picture as decorative.
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier
            .border(border, CircleShape)
            .clip(CircleShape)
            .aspectRatio(1f),
        // Same drawable is used while loading and on error
        placeholder = painterResource(R.drawable.img_picture_placeholder),
        error = painterResource(R.drawable.img_picture_placeholder),
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
    )
}

/**
 * The caller's modifier comes first, so a height it sets applies to the whole card, and
 * CenterVertically keeps the icon and text centered inside that height.
 */
@Composable
public fun IconCard(model: PicturesListItemUiModel, modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .surface(4.dp, shape = RoundedCornerShape(16.dp))
            .padding(start = 16.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon's data goes straight to AsyncImage with no placeholder or error painter, so the
        // 32dp slot stays empty until it loads.
        AsyncImage(
            model = model.icon.data,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        Text(
            text = model.text,
            modifier = Modifier.padding(start = 12.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body,
        )
    }
}

/**
 * iconCardModifier reaches only the IconCard, while modifier wraps the whole card.
 */
@Composable
public fun PicturesCard(
    model: PicturesListItemUiModel,
    modifier: Modifier,
    iconCardModifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Negative spacing makes the circle images overlap
        Row(horizontalArrangement = Arrangement.spacedBy((-15).dp)) {
            // With weight 1f every picture gets an equal share; the spacing is negative, so for 3
            // pictures in 300dp the weighted width is 300 + 2×15 = 330dp, 110dp each, and later
            // pictures draw over earlier ones.
            model.pictures.map { it.image }.forEach { image ->
                CircleImage(image, Modifier.weight(1f))
            }
        }
        // A fixed 12dp gap separates the pictures from the icon card.
        Spacer(modifier = Modifier.height(12.dp))
        IconCard(model, iconCardModifier)
    }
}

/**
 * Draws the title, a pager with one PicturesCard per item, a dots indicator bound to the same
 * pager, and a 16dp bottom gap.
 */
@Composable
public fun PicturesListSection(
    state: PicturesListState,
    block: BlockUiModel,
    modifier: Modifier = Modifier,
) {
    // The early return comes before the remember calls, so while hidden the pager state leaves
    // composition and a fresh one is made when the section shows again.
    if (!state.isVisible) {
        return
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        PlusSectionTitle(title = block.title, description = block.description)

        // The size is read during composition, so a change to the snapshot list recomposes this
        // code and hands the pager the new count.
        val pageCount = state.pictureItems.size
        val pagerState = rememberPagerState(pageCount = { pageCount })
        val commonHeightState = rememberCommonPageHeightState(pagerState)
        // The page lambda uses getOrNull, so a page index past the current list end leaves that
        // page empty and does not throw.
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(start = 16.dp, end = 32.dp),
        ) { page ->
            val model = state.pictureItems.getOrNull(page) ?: return@HorizontalPager
            // The 16dp end padding adds to the pager's 32dp end content padding, which sets the
            // gap between cards and how much of the next card shows.
            PicturesCard(
                model = model,
                modifier = Modifier
                    .padding(top = 8.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                iconCardModifier = Modifier.commonPageHeight(page, commonHeightState),
            )
        }

        // The Column aligns its children to Start, so the indicator needs its own
        // CenterHorizontally alignment.
        NpDotsIndicator(
            pagerState,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 5.dp),
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}
