/*
 * Keeps a stored selection in step with the currently selected service, and hides the bottom sheet
 * when that selection becomes null while the sheet is visible.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class PriceFilterScreenSelectNestedServiceBottomSheetClosure1x1(
  val sheetState: SheetState,
  val selectedService: State<SelectNestedServiceData?>,
  val selectionState: MutableState<SelectNestedServiceData?>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // hide suspends until the sheet has been hidden, so selectionState still holds the previous
    // service during that time and is only updated afterwards.
    if (selectedService.value == null && sheetState.isVisible) {
      sheetState.hide()
    }
    selectionState.value = selectedService.value
  }
}
