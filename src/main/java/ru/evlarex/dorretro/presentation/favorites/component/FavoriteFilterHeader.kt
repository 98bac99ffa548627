/*
 * Renders the filter header of a favorites list: a full-width filter button and, under it, a
 * horizontally scrolling row of removable filter chips. FavoriteFilterHeader reads a
 * FavoriteFilterHeaderState to decide what to show. Button taps and chip removals go up through
 * callbacks, so the header keeps no state of its own beyond the row's scroll position.
 * animateContentSize on the outer column animates height changes when visibility or the chip list
 * changes.
 */
package ru.evlarex.dorretro.presentation.favorites.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterHeaderState
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.theme.NpTheme

/**
 * When state.isVisible is false nothing is emitted, so the column shrinks to zero height with an
 * animated size change. When isEnabled is false the button is still shown but cannot be clicked.
 */
@Composable
internal fun FavoriteFilterHeader(
  state: FavoriteFilterHeaderState,
  onButtonClick: () -> Unit,
  onFilterRemove: (FavoriteFilter) -> Unit,
  modifier: Modifier,
) {
  Column(
    modifier = modifier
      .animateContentSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    if (state.isVisible) {
      FavoriteFilterButton(
        modifier = Modifier.fillMaxWidth(),
        onClick = onButtonClick,
        enabled = state.isEnabled,
      )

      // The chip row and the 16dp spacer under it appear only when there is at least one filter,
      // so an empty list leaves no gap below the button.
      if (state.displayedFilters.isNotEmpty()) {
        FavoriteFilterRow(
          filters = state.displayedFilters,
          modifier = Modifier.fillMaxWidth(),
          onFilterRemove = onFilterRemove,
        )
        Spacer(
          modifier = Modifier
            .height(16.dp),
        )
      }
    }
  }
}

@Composable
private fun FavoriteFilterButton(
  modifier: Modifier,
  onClick: () -> Unit,
  enabled: Boolean,
) {
  NpButton(
    modifier = modifier,
    enabled = enabled,
    shape = RectangleShape,
    colors = NpButtonDefaults.disabledButtonColors(),
    onClick = onClick,
  ) {
    // maxLines = 2 with an ellipsis stops a long label from making the button taller than two
    // lines.
    Text(
      modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 8.dp),
      text = "Фильтр",
      style = NpTheme.typography.body,
      color = NpTheme.colors.textPrimary,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2,
    )
    Icon(
      modifier = Modifier
        .size(24.dp),
      painter = painterResource(R.drawable.ic_bottomnav_filter),
      contentDescription = null,
      tint = NpTheme.colors.textPrimary,
    )
  }
}

@Composable
private fun FavoriteFilterRow(
  filters: List<FavoriteFilter>,
  onFilterRemove: (FavoriteFilter) -> Unit,
  modifier: Modifier,
) {
  // The 16dp spacers at both ends are children of the row, so spacedBy(8.dp) also puts 8dp between
  // each spacer and its neighbouring chip. The first and last chips therefore sit 16 + 8 = 24dp in
  // from the scroll edges.
  Row(
    modifier = modifier
      .horizontalScroll(rememberScrollState()),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.Top,
  ) {
    Spacer(
      modifier = Modifier
        .width(16.dp),
    )
    // Keying by filter id ties each chip's composition to its filter rather than to its position,
    // so removing one filter does not shift state onto the chips after it.
    filters.forEach { favoriteFilter ->
      key(favoriteFilter.id) {
        FavoriteFilterChip(
          modifier = Modifier
            .heightIn(min = 24.dp),
          text = favoriteFilter.label,
          onClick = remember(onFilterRemove, favoriteFilter) { { onFilterRemove(favoriteFilter) } },
        )
      }
    }
    Spacer(
      modifier = Modifier
        .width(16.dp),
    )
  }
}

@Composable
private fun FavoriteFilterChip(
  modifier: Modifier,
  text: String,
  onClick: () -> Unit,
) {
  Row(
    modifier = modifier
      .background(
        color = NpTheme.colors.backgroundSecondary,
        shape = RoundedCornerShape(20.dp),
      )
      .padding(
        horizontal = 16.dp,
        vertical = 8.dp,
      ),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The label is limited to one line and sets no overflow, so a long label is cut off rather
    // than ellipsized.
    Text(
      text = text,
      style = NpTheme.typography.body,
      color = NpTheme.colors.textPrimary,
      maxLines = 1,
    )
    // Only the close icon handles clicks, not the whole chip. Tapping it passes this chip's filter
    // to onFilterRemove.
    Icon(
      modifier = Modifier
        .size(24.dp)
        .clickableNoRipple(onClick = onClick),
      painter = painterResource(R.drawable.ic_close_sheets_form_20),
      contentDescription = null,
      tint = NpTheme.colors.iconPrimary,
    )
  }
}
