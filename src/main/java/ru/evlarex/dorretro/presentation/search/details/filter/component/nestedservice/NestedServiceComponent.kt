/*
 * Contract for a service picker: a screen reads the list and selection and reports taps.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.nestedservice

import ru.evlarex.domain.common.model.IdWithName

interface NestedServiceComponent {
  val services: List<IdWithName>

  val selectedServiceId: Int

  fun selectService(service: IdWithName)
}
