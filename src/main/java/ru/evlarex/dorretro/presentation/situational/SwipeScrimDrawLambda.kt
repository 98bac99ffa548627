/*
 * A draw callback that clamps the swipe offset and passes it with color to c.B. Kind 0 caps the
 * offset at MaxScrimOffset, and other kinds cap it at BaseSpacing. The cap is converted to pixels
 * with the scope's density.
 */
package ru.evlarex.dorretro.presentation.situational

import androidx.compose.ui.graphics.drawscope.DrawScope
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy
import ru.dorretro.feature.subscription.extended.landing.BaseSpacing

class SwipeScrimDrawLambda(
    val color: Long,
    val swipeState: SwipeableStateCopy,
    val kind: Int,
) : Function1<DrawScope, Unit> {
    override operator fun invoke(scope: DrawScope) {
        when (kind) {
            0 -> {
                // A negative offset becomes 0, and with(scope) provides the density needed for
                // toPx.
                val coerceIn: Float = swipeState.offsetState.value.coerceIn(0.0f, with(scope) { MaxScrimOffset.toPx() })
                // Raw bits keep the float exact so it can be packed into a Long.
                val bits: Int = coerceIn.toRawBits()
                // Same value packed into both 32-bit halves
                val l: Long = bits.toLong() shl 32 or (bits.toLong() and 4294967295L)
                androidx.compose.material3.c.B(scope, color, 0L, 0L, l, null, 246)
            }
            else -> {
                // Same steps as kind 0; only the upper bound differs.
                val coerceIn: Float = swipeState.offsetState.value.coerceIn(0.0f, with(scope) { BaseSpacing.toPx() })
                val bits: Int = coerceIn.toRawBits()
                // Same value packed into both 32-bit halves
                val l: Long = bits.toLong() shl 32 or (bits.toLong() and 4294967295L)
                androidx.compose.material3.c.B(scope, color, 0L, 0L, l, null, 246)
            }
        }
    }
}
