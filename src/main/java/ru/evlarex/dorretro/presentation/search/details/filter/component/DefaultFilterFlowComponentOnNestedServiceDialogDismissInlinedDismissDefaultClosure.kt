/*
 * Slot transformer for the nested service dialog: any input configuration, null included, maps to
 * null, which leaves the slot empty after dismissal.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

import ru.evlarex.dorretro.presentation.search.details.filter.component.DefaultFilterFlowComponent.NestedServiceDialogConfig

object DefaultFilterFlowComponentOnNestedServiceDialogDismissInlinedDismissDefaultClosure : (NestedServiceDialogConfig?) -> NestedServiceDialogConfig? {
  // Dismissing clears the active dialog configuration.
  override fun invoke(p1: NestedServiceDialogConfig?): NestedServiceDialogConfig? {
          return null
  }
}
