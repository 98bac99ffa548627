/*
 * Holds one tag row entry, which can have a metro station, a city district, or both.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter.tags

import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.MetroStation

data class WhereTagAdapterData(
  val station: MetroStation? = null,
  val district: CityDistrict? = null
)
