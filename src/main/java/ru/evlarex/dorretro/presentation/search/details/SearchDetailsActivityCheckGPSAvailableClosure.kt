package ru.evlarex.dorretro.presentation.search.details

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.analytics.models.events.GpsPopupAnalytics

internal class SearchDetailsActivityCheckGPSAvailableClosure(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
  /**
   * Invoking the reference only tracks a GPS popup "submit" event. It runs no GPS check itself.
   */
  override fun invoke() {
    // The bound receiver of this reference is the screen's view model
    val viewModel = boundReceiver as SearchDetailsViewModel
    viewModel.analyticsLogger.track(
      GpsPopupAnalytics(
        mapOf(
          "eventaction" to "submit",
          "flow" to "general",
        ),
      ),
    )
  }
}
