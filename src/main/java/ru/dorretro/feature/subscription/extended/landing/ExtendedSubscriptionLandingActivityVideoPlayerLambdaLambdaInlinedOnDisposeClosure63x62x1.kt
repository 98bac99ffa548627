/*
 * Releases the player when the disposable effect that returned this result is disposed; after
 * that, the player must not be used again.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class ExtendedSubscriptionLandingActivityVideoPlayerLambdaLambdaInlinedOnDisposeClosure63x62x1(
    val player: ExoPlayer,
) : DisposableEffectResult {
    override fun dispose() {
        player.release()
    }
}
