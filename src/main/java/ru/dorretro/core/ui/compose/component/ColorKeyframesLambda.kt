/*
 * Fills a 1200 ms keyframes spec that moves linearly from color to endColor and back, starting at
 * delayMillis.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.graphics.Color

internal class ColorKeyframesLambda(
    private val delayMillis: Int,
    private val color: Color,
    private val endColor: Color,
) : (KeyframesSpec.KeyframesSpecConfig<Color>) -> Unit {

    override fun invoke(keyframesSpecConfig: KeyframesSpec.KeyframesSpecConfig<Color>) {
        keyframesSpecConfig.durationMillis = 1200
        with(keyframesSpecConfig) {
            val keyframeEntity = color at delayMillis
            keyframeEntity using LinearEasing

            // With delayMillis 100, the keyframes fall at 100, 400 and 700 ms. A delayMillis above
            // 600 puts the last keyframe past the 1200 ms duration.
            endColor at delayMillis + 300 using LinearEasing

            color at delayMillis + 600
        }
    }
}
