/*
 * Shows a bottom-sheet picker for favorite filters: a scrollable body of chip sections, with an
 * apply button laid over its bottom edge. FavoriteFilterScreen stacks both in a Box and passes one
 * ScrollState to the scroll modifier and to CorrectNestedScrollEffect. That effect turns the host
 * View's nested scrolling on only while the body is scrolled away from the top. Chips report
 * clicks through state.selectFilter. The button shows how many entries are in
 * state.selectedFilterIds.
 */
package ru.evlarex.dorretro.presentation.favorites.component

import android.view.View
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import kotlinx.coroutines.flow.collectLatest
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilter
import ru.evlarex.dorretro.presentation.favorites.model.FavoriteFilterScreenStateImpl
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetContent

@Composable
public fun FavoriteFilterScreen(
  state: FavoriteFilterScreenStateImpl,
  onDismiss: () -> Unit,
  onApply: () -> Unit,
  contentPadding: PaddingValues,
) {
  Box {
    // The offset is kept here so the effect and verticalScroll below both track the same value.
    val scrollState = rememberScrollState()
    CorrectNestedScrollEffect(scrollState = scrollState)
    // Modifier order matters here. nestedScroll comes before verticalScroll, so scroll deltas pass
    // through the interop connection first. padding comes after verticalScroll, so contentPadding
    // is applied inside the scrolled content and scrolls with it.
    BottomSheetContent(
      modifier = Modifier
        .fillMaxSize()
        .nestedScroll(rememberNestedScrollInteropConnection())
        .verticalScroll(state = scrollState)
        .padding(contentPadding),
      onSlideDown = onDismiss,
      content = FavoriteFilterScreenFavoriteFilterScreenClosure1x1(state),
    )
    // This is declared after the sheet and aligned to BottomCenter, so it is drawn on top of the
    // sheet's content rather than below it.
    FavoriteFilterApplyButton(
      modifier = Modifier
        .padding(
          start = 16.dp,
          end = 16.dp,
          bottom = bgApplyButtonBottomPadding,
        )
        .fillMaxWidth()
        .align(Alignment.BottomCenter),
      count = state.selectedFilterIds.size,
      onClick = onApply,
    )
  }
}

@Composable
fun CorrectNestedScrollEffect(
  scrollState: ScrollState,
  view: View = LocalView.current,
) {
  // Keying on both scrollState and view restarts the collector if either one is replaced.
  // snapshotFlow emits only when the offset changes. For example, an offset of 0 disables nested
  // scrolling on the view, and an offset of 1 or more enables it.
  LaunchedEffect(scrollState, view) {
    snapshotFlow { scrollState.value }
      .collectLatest { scrollValue ->
        ViewCompat.setNestedScrollingEnabled(
          view,
          scrollValue > 0,
        )
      }
  }
}

@Composable
fun FavoriteFilterSections(
  state: FavoriteFilterScreenStateImpl,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(space = 32.dp),
    horizontalAlignment = Alignment.Start,
  ) {
    // All three sections report clicks to the same selectFilter and share one selectedFilterIds list.
    FavoriteFilterSection(
      title = stringResource(R.string.favorite_background_1),
      filters = state.specialityFilters,
      selectedIds = state.selectedFilterIds,
      onFilterClick = state::selectFilter,
      modifier = Modifier.fillMaxWidth(),
    )
    FavoriteFilterSection(
      title = stringResource(R.string.favorite_background_2),
      filters = state.serviceFilters,
      selectedIds = state.selectedFilterIds,
      onFilterClick = state::selectFilter,
      modifier = Modifier.fillMaxWidth(),
    )
    FavoriteFilterSection(
      title = stringResource(R.string.favorite_background_3),
      filters = state.ageFilters,
      selectedIds = state.selectedFilterIds,
      onFilterClick = state::selectFilter,
      modifier = Modifier.fillMaxWidth(),
    )
  }
}

@Composable
fun FavoriteFilterSection(
  title: String,
  filters: List<FavoriteFilter>,
  selectedIds: List<Any>,
  onFilterClick: (FavoriteFilter) -> Unit,
  modifier: Modifier = Modifier,
) {
  // An empty list emits nothing, not even the title. The parent column's 32.dp gap therefore isn't
  // spent on an empty section.
  if (filters.isEmpty()) return

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(
      space = 12.dp,
    ),
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = title,
      color = NpTheme.colors.textSecondary,
      style = NpTheme.typography.titleSmall,
    )

    // Chips wrap onto new lines as width runs out, with 8.dp between chips in both directions. The
    // chip content is built from filters, selectedIds and onFilterClick.
    FlowRow(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
      verticalArrangement = Arrangement.spacedBy(space = 8.dp),
      content = FavoriteFilterScreenFavoriteFilterSectionClosure1x1(filters, selectedIds, onFilterClick),
    )
  }
}

@Composable
fun SelectableFilterChip(
  label: String,
  selected: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Flipping selected animates between the two colors instead of jumping. The label only names the
  // animation for tooling.
  val backgroundColor by animateColorAsState(
    targetValue = if (selected) NpTheme.colors.primary else NpTheme.colors.surfaceVariant,
    label = "SelectableFilterChip backgroundColor",
  )
  val contentColor by animateColorAsState(
    targetValue = if (selected) Color.White else NpTheme.colors.textPrimary,
    label = "SelectableFilterChip contentColor",
  )
  val textStyle = NpTheme.typography.bodyMedium

  // clip comes before drawBehind and clickable, so both the background and the click indication
  // keep the 20.dp rounded corners. padding comes last, so the colored and clickable area includes
  // the padding. backgroundColor is read inside drawBehind, so each animation frame only redraws.
  Text(
    modifier = modifier
      .clip(shape = RoundedCornerShape(radius20))
      .drawBehind { drawRect(color = backgroundColor) }
      .clickable(onClick = onClick)
      .padding(
        horizontal = 16.dp,
        vertical = 8.dp,
      ),
    text = label,
    color = contentColor,
    style = textStyle,
  )
}

@Composable
fun FavoriteFilterApplyButton(
  count: Int,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // count is handed to the button content unchanged. When nothing is selected it is 0.
  NpButton(
    onClick = onClick,
    modifier = modifier,
    content = FavoriteFilterScreenFavoriteFilterApplyButtonClosure(count),
  )
}

/**
 * This is the corner radius used by SelectableFilterChip's clip shape.
 */
private val radius20 = 20.dp

/**
 * This is the gap between the apply button and the bottom edge of the Box.
 */
private val bgApplyButtonBottomPadding = 32.dp
