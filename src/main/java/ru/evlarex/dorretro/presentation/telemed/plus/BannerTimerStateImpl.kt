/*
 * Backs BannerTimerState with Compose snapshot state. The subscription is derived from a lambda
 * that the caller supplies. The banner sits in a mutable state holder. Both banner callbacks pass
 * straight through to the screen-level listener.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.core.ui.model.BannerTimerUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel

class BannerTimerStateImpl(
    subscription: () -> UserSubscriptionUiModel?,
    private val listener: DorretroPlusUiListener
) : BannerTimerState, BannerTimerListener {

    /**
     * derivedStateOf re-runs the lambda only when snapshot state it reads changes, so readers of
     * subscription are notified just on those changes.
     */
    private val subscriptionState = derivedStateOf(subscription)
    private val bannerTimerState = mutableStateOf<BannerTimerUiModel?>(null)

    override val subscription: UserSubscriptionUiModel? get() = subscriptionState.value
    override val timerBanner: BannerTimerUiModel? get() = bannerTimerState.value

    override fun onBannerClick() {
        listener.onBannerClick()
    }

    override fun onBannerDismiss() {
        listener.onBannerDismiss()
    }
}
