package ru.dorretro.feature.subscription.extended.backoffer

import kotlinx.coroutines.flow.FlowCollector

/** Marks the suspend request as running when the result flow starts. */
internal class ExtendedDefaultBackOfferViewModelOnSuspendSubscriptionClickClosure(
    private val viewModel: ExtendedDefaultBackOfferViewModel,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {

  /**
   * Only sets the flag and emits nothing into the collector, so the result flow starts with no
   * item from here.
   */
  override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
    viewModel.suspendInProgress.value = true
  }
}
