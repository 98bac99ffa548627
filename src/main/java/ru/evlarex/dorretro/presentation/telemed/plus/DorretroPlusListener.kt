package ru.evlarex.dorretro.presentation.telemed.plus

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.PromocodeArg
import ru.evlarex.domain.telemed.model.ScrollTo

interface DorretroPlusListener {
  fun onClose()

  /**
   * A null result means no scroll target was requested.
   */
  fun getScrollTo(): ScrollTo?

  fun getPromocodeArg(): PromocodeArg?

  fun isAutoStartEnabled(): Boolean

  fun getStartDestination(): DorretroPlusStartDestination?

  fun getSourceName(): String?

  fun getStartFlow(): StartFlow?
}
