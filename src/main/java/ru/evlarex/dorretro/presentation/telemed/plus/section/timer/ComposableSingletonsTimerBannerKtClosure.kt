/*
 * Composable function object that renders a TimerBanner with fixed text, a TimerCountdown built
 * from 5, 5, 5 and the secondary scheme from TimerBannerDefaults.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.timer

import androidx.compose.runtime.Composable

import ru.dorretro.core.ui.model.TimerCountdown

internal class ComposableSingletonsTimerBannerKtClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val model = TimerCountdown(5, 5, 5)
        TimerBanner(
            text = "-70% на годовой тариф",
            countdown = model,
            colors = TimerBannerDefaults.secondaryColors(),
        )
    }
}
