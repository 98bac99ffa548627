/*
 * Renders the same fixed TimerBanner as the secondary-scheme closure but with primaryColors(); no
 * onClick is passed, so TimerBanner leaves it non-clickable.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.timer

import androidx.compose.runtime.Composable

import ru.dorretro.core.ui.model.TimerCountdown

internal class ComposableSingletonsTimerBannerKtClosure2 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val model = TimerCountdown(5, 5, 5)
        TimerBanner(
            text = "-70% на годовой тариф",
            countdown = model,
            colors = TimerBannerDefaults.primaryColors(),
        )
    }
}
