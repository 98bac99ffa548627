package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class ExtendedSubscriptionLandingActivityVideoPlayerClosure(
    val player: ExoPlayer,
    val endedState: MutableState<Boolean>
) : Player.Listener {
    /**
     * Runs on the first rendered frame only, so nothing is set to true while the surface is still
     * blank.
     */
    override fun onRenderedFirstFrame() {
        // Flags the first rendered frame once and then stops listening
        endedState.value = true
        // Unregistering here means later first frames, for example on a new surface, never set the
        // flag again.
        player.removeListener(this)
    }
}
