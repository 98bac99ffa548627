/*
 * Completion callback for a nested service dialog change; the new and old configurations are
 * passed in and ignored.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component

import ru.evlarex.dorretro.presentation.search.details.filter.component.DefaultFilterFlowComponent.NestedServiceDialogConfig

class DefaultFilterFlowComponentOnNestedServiceDialogDismissInlinedDismissDefaultClosure2 : (NestedServiceDialogConfig?, NestedServiceDialogConfig?) -> Unit {
  override fun invoke(p1: NestedServiceDialogConfig?, p2: NestedServiceDialogConfig?) {
  }
}
