/*
 * Waits three seconds, then asks the view model to reload its data. Cancelling the calling
 * coroutine during the delay skips the reload.
 */
package ru.dorretro.feature.subscription.manage

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SubscriptionViewModelOnPromoCodeTimerFinishClosure(
  private val viewModel: SubscriptionViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    delay(3.seconds)
    viewModel.loadData()
  }
}
