/*
 * Completion callback for a custom date dialog change; it receives the new and old configurations
 * and ignores both.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

import ru.evlarex.dorretro.presentation.search.details.filter.component.DefaultFilterFlowComponent.CustomDateDialogConfig

class DefaultFilterFlowComponentOnCustomDateDialogDismissInlinedDismissDefaultClosure2 : (CustomDateDialogConfig?, CustomDateDialogConfig?) -> Unit {
  override fun invoke(p1: CustomDateDialogConfig?, p2: CustomDateDialogConfig?) {
  }
}
