package ru.evlarex.dorretro.presentation.telemed.examinations

import ru.evlarex.domain.analytics.AnalyticsLogger

class ExaminationsAnalyticsProvider(
  private val analyticsLogger: AnalyticsLogger,
) {

  /**
   * Starts off and stays off until a caller sets it.
   */
  var analyticsEnabled: Boolean = false
}
