/*
 * Draws the list row at a given index. It looks up the service, makes the whole row clickable with
 * a remembered callback that passes that service to onSelect, and compares the service id with
 * selection.selected to decide on the check icon. The divider is drawn after the row inside one
 * column, so each list item is the row plus its separator.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.evlarex.domain.common.model.IdWithName
import ru.dorretro.core.compose.icons.NpIcons
import ru.dorretro.core.compose.icons.outlined.check_24
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Row of the nested service list: the service name, a check mark for the selected one and a divider below.
 */
class PriceFilterScreenSelectNestedServiceBottomSheetInvokeLambdaLambdaInlinedItemsDefaultClosure2x1x1x5x4x4(
  private val items: List<IdWithName>,
  private val onSelect: (IdWithName) -> Unit,
  private val selection: SelectNestedServiceData
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(
    scope: LazyItemScope,
    index: Int,
  ) {
    // index comes from LazyColumn's item count, which the caller sets to selection.services.size.
    // items must be that same list, or the index can fall outside it.
    val service = items[index]
    Column {
      Row(
        modifier =
          Modifier
            .clickable(
              onClick =
                remember(onSelect, service) {
                  // The click closure is remembered with onSelect and service as keys, so it is
                  // rebuilt only when one of them changes and not on every recomposition.
                  PriceFilterScreenSelectNestedServiceBottomSheetClosure2x1x1x1x1x1x1x1x1(onSelect, service)
                },
            )
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
      ) {
        // weight(1f) gives the name all the width left after the optional 24 dp icon and the 16 dp
        // gap, which pushes the icon to the end of the row.
        Text(
          text = service.name,
          style = NpTheme.typography.UIModal,
          color = NpTheme.colors.GREY_700,
          modifier = Modifier.weight(1f),
        )
        // Only the row whose id equals selection.selected gets the check mark; if no id
        // matches, no row is marked.
        if (service.id == selection.selected) {
          Icon(
            imageVector = NpIcons.Outlined.check_24,
            contentDescription = null,
            tint = NpTheme.colors.PRIMARY,
            modifier = Modifier.size(24.dp),
          )
        }
      }
      // Drawn under every row, including the last. Its 16 dp inset matches the row's horizontal
      // padding.
      HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp),
      )
    }
  }
}
