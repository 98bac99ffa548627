/*
 * Forwards each analytics event directly to the injected AnalyticsLogger, with no filtering,
 * batching or transformation.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.AnalyticsEvent

internal class ClinicsSearchResultViewModelLogEventClosure(
  private val logger: AnalyticsLogger,
) : (AnalyticsEvent) -> Unit {
  override fun invoke(event: AnalyticsEvent) {
    logger.logEvent(event)
  }
}
