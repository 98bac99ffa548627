package ru.evlarex.dorretro.presentation.search.details

import ru.evlarex.domain.analytics.models.events.GpsPopupAnalytics

internal class SearchDetailsActivityCheckGPSAvailableClosure(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : () -> Unit {
    // The bound receiver (FunctionReferenceImpl's Function<Any?> clashed with the typed function).
    private val boundReceiver: Any? = boundReceiver

  /**
   * Invoking the reference only tracks a GPS popup "submit" event. It runs no GPS check itself.
   */
  override fun invoke() {
    // The bound receiver of this reference is the screen's view model
    val viewModel = boundReceiver as SearchDetailsViewModel
    viewModel.analyticsLogger.logEvent(
      GpsPopupAnalytics(
        mapOf(
          "eventaction" to "submit",
          "flow" to "general",
        ),
      ),
    )
  }
}
