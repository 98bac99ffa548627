/*
 * Forwards each analytics event it receives, unchanged, to the held AnalyticsLogger and adds no
 * handling of its own.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.AnalyticsEvent

internal class SearchDetailsDoctorsActivityOnPhoneClickClosure(
  private val logger: AnalyticsLogger,
) : Function1<AnalyticsEvent, Unit> {

  override fun invoke(event: AnalyticsEvent) {
    logger.logEvent(event)
  }
}
