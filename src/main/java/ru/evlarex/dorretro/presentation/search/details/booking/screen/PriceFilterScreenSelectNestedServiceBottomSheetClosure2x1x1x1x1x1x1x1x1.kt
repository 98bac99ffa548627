/*
 * Binds one service to onServiceClick, so that the pair can be passed on as a no-argument click
 * callback.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import ru.evlarex.domain.common.model.IdWithName

@Suppress(
  "UNCHECKED_CAST",
)
internal class PriceFilterScreenSelectNestedServiceBottomSheetClosure2x1x1x1x1x1x1x1x1(
  val onServiceClick: (IdWithName) -> Unit,
  val service: IdWithName,
) : () -> Unit {
  override operator fun invoke() {
    onServiceClick(service)
  }
}
