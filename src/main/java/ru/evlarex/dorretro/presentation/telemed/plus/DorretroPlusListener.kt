/*
 * Contract for the host of the Dorretro Plus screen: a close callback plus start settings such as
 * scroll target, promocode and destination.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.telemed.model.ScrollTo

interface DorretroPlusListener {
  fun onClose()

  val scrollTo: ScrollTo?

  val promocodeArg: PromocodeArg?

  val isAutoStartEnabled: Boolean

  val startDestination: DorretroPlusStartDestination

  val sourceName: String?

  val startFlow: StartFlow
}
