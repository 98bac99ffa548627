/*
 * Passes a service picked from the given list to onComplete, with the current selection held as
 * selectedServiceId.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.nestedservice

import ru.evlarex.domain.common.model.IdWithName
import ru.dorretro.core.ui.decompose.AppComponentContext

internal class DefaultNestedServiceComponent(
  componentContext: AppComponentContext,
  override val services: List<IdWithName>,
  override val selectedServiceId: Int,
  private val onComplete: (IdWithName?) -> Unit,
) : AppComponentContext by componentContext, NestedServiceComponent {

  override fun selectService(service: IdWithName) {
    // With selectedServiceId 5, picking id 5 sends null and picking id 7 sends that service.
    onComplete(service.takeIf { it.id != selectedServiceId }) // unselect if is already selected
  }
}
