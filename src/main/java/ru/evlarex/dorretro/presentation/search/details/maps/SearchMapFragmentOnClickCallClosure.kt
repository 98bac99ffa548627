/*
 * Passes each analytics event to logEvent on the bound receiver, which is cast to AnalyticsLogger
 * on every call. The cast throws if the receiver is null or of another type.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.AnalyticsEvent

internal class SearchMapFragmentOnClickCallClosure(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : (AnalyticsEvent) -> Unit {
  // The bound AnalyticsLogger (FunctionReferenceImpl's Function<Any?> clashed with Function1<.., Unit>).
  private val receiver: Any? = boundReceiver

  override operator fun invoke(event: AnalyticsEvent) {
    (receiver as AnalyticsLogger).logEvent(event)
  }
}
