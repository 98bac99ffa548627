/*
 * Builds the nested service bottom sheet body by wrapping the service list in
 * BottomSheetDecoration. It hands that list a NestedServiceSheetContent built from the same
 * selection and onSelect callback.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import ru.evlarex.domain.common.model.IdWithName
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration

internal class PriceFilterScreenSelectNestedServiceBottomSheetClosure2x1(
  private val selection: SelectNestedServiceData,
  private val onSelect: (IdWithName) -> Unit,
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(scope: ColumnScope) {
    BottomSheetDecoration(
      content = NestedServiceSheetContent(selection, onSelect),
    )
  }
}
