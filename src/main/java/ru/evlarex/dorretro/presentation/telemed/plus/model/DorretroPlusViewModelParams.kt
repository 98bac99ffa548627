/*
 * Carries the start arguments for the plus screen's view model: an optional deep link, promocode
 * and scroll target, a flag for fetching an in-app, and the start flow with its analytic name and
 * destination.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.telemed.model.ScrollTo
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusStartDestination
import ru.dorretro.core.ui.model.DeepLinkData

internal data class DorretroPlusViewModelParams(
  val deepLinkData: DeepLinkData?,
  val promocode: PromocodeArg?,
  val scrollTo: ScrollTo?,
  val getInApp: Boolean,
  val startFlow: StartFlow,
  val startFlowAnalyticName: String?,
  val startDestination: DorretroPlusStartDestination
)
