/*
 * Draws a horizontally paged strip of cards, each an icon beside an optional title and text.
 * PointsSliderSection reads items and the indicator flag from a PointsSliderState. It draws the
 * caller's title and then a HorizontalPager of PointsSliderItem cards. When the flag is set, it
 * adds a dots indicator bound to the same pager state, which also feeds a shared page-height state
 * that each card joins.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.pointsslider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.DotsIndicator
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.modifier.commonPageHeight
import ru.dorretro.core.ui.compose.modifier.rememberCommonPageHeightState
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.model.UiImage
import ru.evlarex.dorretro.R

/**
 * iconSize does not size the image, which is fixed at 32.dp; it is only passed as the first
 * argument to surfaceWithColors.
 */
@Composable
fun PointsSliderItem(
  icon: UiImage,
  title: String,
  text: String,
  modifier: Modifier,
  iconSize: Dp = 4.dp,
) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .surfaceWithColors(iconSize, RoundedCornerShape(16.dp))
      .padding(16.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    // The image loads asynchronously from icon.data and shows the placeholder painter until then.
    AsyncImage(
      model = icon.data,
      contentDescription = null,
      modifier = Modifier.size(32.dp),
      // placeholder drawable resource
      placeholder = previewPainter(R.drawable.img_diaries_recommendation_placeholder),
      alignment = Alignment.Center,
      contentScale = ContentScale.Crop,
    )
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
      // A blank title or text drops its Text entirely, so a card with both blank shows only the
      // icon.
      if (title.isNotBlank()) {
        Text(
          text = title,
          modifier = Modifier,
          color = NpTheme.colors.textPrimary,
          overflow = TextOverflow.Ellipsis,
          style = NpTheme.typography.subheadline,
        )
      }
      if (text.isNotBlank()) {
        Text(
          text = text,
          color = NpTheme.colors.textPrimary,
          overflow = TextOverflow.Ellipsis,
          style = NpTheme.typography.body,
        )
      }
    }
  }
}

/**
 * Emits nothing, not even the title, when state.items is empty.
 */
@Composable
fun PointsSliderSection(
  state: PointsSliderState,
  title: @Composable () -> Unit,
  modifier: Modifier = Modifier,
) {
  val items = state.items
  if (!items.isEmpty()) {
    // pageCount is a lambda over the captured list, so the count follows the items read in the
    // latest composition.
    val pagerState = rememberPagerState(pageCount = { items.size })
    // The height state is keyed to this pager, and each page registers with it through
    // commonPageHeight using its page index.
    val pageHeightState = rememberCommonPageHeightState(pagerState)
    Column(modifier = modifier) {
      title()
      // Padding is 32.dp at the end and 16.dp at the start, and each card's own end padding of
      // 16.dp spaces it from the next page; getOrNull skips any page index with no item.
      HorizontalPager(
        state = pagerState,
        contentPadding = PaddingValues(start = 16.dp, end = 32.dp),
      ) { page ->
        items.getOrNull(page)?.let { item ->
          PointsSliderItem(
            icon = item.icon, title = item.title, text = item.text,
            modifier = Modifier
              .padding(end = 16.dp)
              .commonPageHeight(page, pageHeightState),
          )
        }
      }
      // Only the flag decides this, not the page count, so the dots can appear for a single page.
      if (state.isIndicatorVisible) {
        DotsIndicator(
          pagerState,
          Modifier
            .height(12.dp)
            .align(Alignment.CenterHorizontally)
            .padding(vertical = 5.dp),
        )
      }
    }
  }
}
