/*
 * Renders the nested service choices as a lazy list, with one item for each entry in
 * selection.services. Each item is drawn by the row closure, which gets the same list, the
 * onSelect callback and the selection. Content padding comes from the safe-drawing insets, so the
 * list stays clear of system bars and cutouts.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable

import ru.evlarex.domain.common.model.IdWithName

internal class NestedServiceSheetContent(
  private val selection: SelectNestedServiceData,
  private val onSelect: (IdWithName) -> Unit,
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(scope: ColumnScope) {
    LazyColumn(
      contentPadding = WindowInsets.safeDrawing.asPaddingValues(),
    ) {
      items(
        selection.services.size,
        itemContent =
          PriceFilterScreenSelectNestedServiceBottomSheetInvokeLambdaLambdaInlinedItemsDefaultClosure2x1x1x5x4x4(
            selection.services,
            onSelect,
            selection,
          ),
      )
    }
  }
}
