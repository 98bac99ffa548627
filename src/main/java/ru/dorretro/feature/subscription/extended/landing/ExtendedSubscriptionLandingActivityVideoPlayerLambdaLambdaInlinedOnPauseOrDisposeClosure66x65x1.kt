/*
 * Pauses the player when the lifecycle leaves the resumed state or the resume/pause effect leaves
 * composition, so video does not keep playing in the background.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.media3.exoplayer.ExoPlayer

class ExtendedSubscriptionLandingActivityVideoPlayerLambdaLambdaInlinedOnPauseOrDisposeClosure66x65x1(
    scope: LifecycleResumePauseEffectScope,
    val player: ExoPlayer
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        player.pause()
    }
}
