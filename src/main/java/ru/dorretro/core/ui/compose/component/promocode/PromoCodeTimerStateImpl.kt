package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.core.ui.model.BannerTimerUiModel
import ru.dorretro.core.ui.model.TimerCountdown

/**
 * Timer state backed by Compose state, so reads recompose on change.
 */
@Stable
class PromoCodeTimerStateImpl() : PromoCodeTimerState {
    val countdown: MutableState<TimerCountdown?> = mutableStateOf(null)
    /**
     * The banner of the running promo-code timer; its title describes the countdown.
     */
    val bannerTimer: MutableState<BannerTimerUiModel?> = mutableStateOf(null)

    // JVM name differs from the countdown property getter
    @JvmName("countdownValue")
    fun getCountdown() = countdown.value
}
