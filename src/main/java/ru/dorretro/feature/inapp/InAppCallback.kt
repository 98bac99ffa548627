package ru.dorretro.feature.inapp

import ru.dorretro.feature.inapp.fullscreen.FullScreenInAppViewModel

/**
 * No-argument callbacks of the in-app screens; [kind] selects the one to run:
 * 1 - the promo code countdown of the full-screen in-app ran out, so the countdown is hidden.
 */
internal class InAppCallback(private val kind: Int, private val owner: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (owner as FullScreenInAppViewModel).state.setCountdown(null)
            else -> error("Unknown in-app callback kind $kind")
        }
    }
}
