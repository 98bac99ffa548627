/*
 * Renders a placeholder lazy-list item that fills the list's viewport with an illustration and a
 * centred subtitle on the surface colour. On each invocation the closure reads the filter header
 * state from the screen state and picks one of two layouts: top-anchored when any filters are
 * displayed, vertically centred when none are.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Implements a composable function type that takes LazyItemScope, so an instance can be passed
 * wherever lazy item content is expected.
 */
internal class FavoriteDoctorsScreenEmptySearchResultsClosure(
  private val state: FavoriteDoctorsStateImpl,
) : @Composable (LazyItemScope) -> Unit {

  @Composable
  override fun invoke(scope: LazyItemScope) {
    // The scope is entered so that fillParentMaxSize, a LazyItemScope member, is usable in the
    // column modifiers.
    with(scope) {
      val filterState = state.filterHeaderState
      val filters = filterState.displayedFilters

      // Layout depends on whether any filters are shown
      if (filters.isNotEmpty()) {
        // fillParentMaxSize sizes the column to the lazy list's viewport rather than to the item's
        // content, so the placeholder covers the whole visible area.
        Column(
          modifier = Modifier
            .testTag("FavoriteDoctorsScreenEmptyColumn")
            .fillParentMaxSize()
            .background(
              color = NpTheme.colors.surface,
              shape = RectangleShape,
            ),
          verticalArrangement = Arrangement.spacedBy(8.dp),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // A fixed 48dp gap anchors this layout near the top, and with spacedBy(8.dp) the image
          // starts 56dp below the column's top edge.
          Spacer(modifier = Modifier.height(48.dp))

          Image(
            painter = painterResource(id = R.drawable.ic_favorites_empty_filtered),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
          )

          Text(
            text = stringResource(R.string.favorites_empty_list_subtitle),
            style = NpTheme.typography.bodyMedium,
            color = NpTheme.colors.onSurfaceVariant,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 16.dp),
          )
        }
      } else {
        Column(
          modifier = Modifier
            .testTag("FavoriteDoctorsScreenEmptyColumn")
            .fillParentMaxSize()
            .background(
              color = NpTheme.colors.surface,
              shape = RectangleShape,
            ),
          verticalArrangement = Arrangement.spacedBy(40.dp),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // Two equal-weight spacers share the leftover height and centre the image and text. For
          // example, an 800dp viewport with 300dp of content and three 40dp gaps leaves 380dp, so
          // each spacer gets 190dp.
          Spacer(modifier = Modifier.weight(1f, fill = true))

          Image(
            painter = painterResource(id = R.drawable.ic_search_empty),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
          )

          Text(
            text = stringResource(R.string.favorites_filtered_empty_subtitle),
            style = NpTheme.typography.bodyMedium,
            color = NpTheme.colors.onSurfaceVariant,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 16.dp),
          )

          Spacer(modifier = Modifier.weight(1f, fill = true))
        }
      }
    }
  }
}
