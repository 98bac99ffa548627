/*
 * Wraps an in-app banner view holder as a suspend callback that passes each timer countdown value
 * to its subscription card's timer.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import ru.dorretro.core.ui.model.TimerCountdown

internal class SubscriptionBannerAdapterInAppBannerViewHolderClosure(
  private val holder: SubscriptionBannerAdapter.InAppBannerViewHolder,
) : suspend (TimerCountdown) -> Unit {

  override suspend operator fun invoke(value: TimerCountdown) {
    holder.binding.subscriptionCard.bindTimer(value)
  }
}
