package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.core.ui.model.TimerCountdown

/**
 * Timer state backed by Compose state, so reads recompose on change.
 */
@Stable
class PromoCodeTimerStateImpl() : PromoCodeTimerState {
    val countdown: MutableState<TimerCountdown?> = mutableStateOf(null)
    /**
     * Typed from a null initial value, so expired can only ever hold null.
     */
    val expired = mutableStateOf(null)

    // JVM name differs from the countdown property getter
    @JvmName("countdownValue")
    fun getCountdown() = countdown.value
}
