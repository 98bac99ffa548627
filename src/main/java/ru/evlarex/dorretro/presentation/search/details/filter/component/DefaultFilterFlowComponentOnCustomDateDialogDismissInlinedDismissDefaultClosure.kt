/*
 * Slot transformer for the custom date dialog: whatever configuration is current, null included,
 * the result is null, so the slot ends up empty.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

import ru.evlarex.dorretro.presentation.search.details.filter.component.DefaultFilterFlowComponent.CustomDateDialogConfig

object DefaultFilterFlowComponentOnCustomDateDialogDismissInlinedDismissDefaultClosure : (CustomDateDialogConfig?) -> CustomDateDialogConfig? {
  // Dismissing clears the active dialog configuration.
  override fun invoke(p1: CustomDateDialogConfig?): CustomDateDialogConfig? {
          return null
  }
}
