/*
 * Adds read-only subscription and timer-banner values to the banner click and dismiss callbacks it
 * inherits.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.dorretro.core.ui.model.BannerTimerUiModel
import ru.dorretro.core.ui.model.UserSubscriptionUiModel

interface BannerTimerState : BannerTimerListener {
    val subscription: UserSubscriptionUiModel?
    val timerBanner: BannerTimerUiModel?
}
