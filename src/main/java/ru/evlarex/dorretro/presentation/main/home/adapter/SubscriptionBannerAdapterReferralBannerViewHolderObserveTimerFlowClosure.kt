/*
 * Adapts a referral banner view holder into a suspend callback that stores each received timer
 * countdown in the holder's banner time state, where Compose can read it.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import ru.dorretro.core.ui.model.TimerCountdown

internal class SubscriptionBannerAdapterReferralBannerViewHolderObserveTimerFlowClosure(
  private val holder: SubscriptionBannerAdapter.ReferralBannerViewHolder,
) : suspend (TimerCountdown) -> Unit {

  override suspend operator fun invoke(value: TimerCountdown) {
    holder.bannerTimeState.value = value
  }
}
