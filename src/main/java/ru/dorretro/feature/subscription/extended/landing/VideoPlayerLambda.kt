/*
 * Acts as one of four Compose callbacks around an ExoPlayer, chosen by kind: 0 registers a surface
 * handler, 1 returns a dispose handler, 2 starts playback and returns a pause-or-dispose handler,
 * and any other kind takes a surface. Kinds 1 and 2 return those handlers; the others return Unit.
 */
package ru.dorretro.feature.subscription.extended.landing

import android.view.Surface
import androidx.compose.foundation.AndroidExternalSurfaceScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.media3.exoplayer.ExoPlayer

class VideoPlayerLambda(
    private val player: ExoPlayer,
    private val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            (p1 as AndroidExternalSurfaceScope)
                .onSurface(ExtendedSubscriptionLandingActivityVideoPlayerClosure5x1x1(player))
            Unit
        }
        1 -> {
            p1 as DisposableEffectScope
            ExtendedSubscriptionLandingActivityVideoPlayerLambdaLambdaInlinedOnDisposeClosure63x62x1(player)
        }
        2 -> {
            val scope = p1 as LifecycleResumePauseEffectScope
            player.play()
            ExtendedSubscriptionLandingActivityVideoPlayerLambdaLambdaInlinedOnPauseOrDisposeClosure66x65x1(scope, player)
        }
        // Pauses playback and hands the surface over to the player
        else -> {
            // The surface may be null, which the player takes as clearing its video output.
            val surface = p1 as Surface?
            player.pause()
            player.setVideoSurface(surface)
            Unit
        }
    }
}
