/*
 * Closed set of results for a city request: a change, a city to confirm, or a failure with its
 * cause.
 */
package ru.evlarex.dorretro.presentation.main

import ru.evlarex.domain.common.model.CityResult

sealed class CityRequestState {

  data object CityChange : CityRequestState()
  data class CityConfirm(val city: CityResult) : CityRequestState()
  data class Error(val throwable: Throwable) : CityRequestState()
}
