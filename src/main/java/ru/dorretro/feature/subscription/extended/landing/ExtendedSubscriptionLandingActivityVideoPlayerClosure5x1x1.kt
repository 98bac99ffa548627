/*
 * Attaches the player's video output to a newly available surface and starts playback, then
 * detaches it again when the surface is destroyed.
 */
package ru.dorretro.feature.subscription.extended.landing

import android.view.Surface
import androidx.compose.foundation.SurfaceCoroutineScope
import androidx.media3.exoplayer.ExoPlayer

internal class ExtendedSubscriptionLandingActivityVideoPlayerClosure5x1x1(
    val player: ExoPlayer
) : suspend (SurfaceCoroutineScope, Surface, Int, Int) -> Unit {
    override suspend fun invoke(
        scope: SurfaceCoroutineScope,
        surface: Surface,
        width: Int,
        height: Int
    ) {
        player.setVideoSurface(surface)
        player.play()
        with(scope) {
            // Clearing the surface on destruction stops the player from rendering into a surface
            // that has been released.
            surface.onDestroyed {
                player.setVideoSurface(null)
            }
        }
    }
}
