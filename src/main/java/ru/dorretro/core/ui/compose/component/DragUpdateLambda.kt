/*
 * Turns successive values of a Float animation into incremental drag steps, and both modes do the
 * same work.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.DragScope
import java.util.concurrent.atomic.AtomicReference

internal class DragUpdateLambda(
    private val dragScope: DragScope,
    private val previousValue: AtomicReference<Float?>,
    private val mode: Int,
) : (Animatable<Float, *>) -> Unit {

    override fun invoke(value: Animatable<Float, *>) {
        when (mode) {
            0 -> {
                // Drags by the change since the last call, so a previous value of 10 and a value
                // of 25 give 15 pixels. previousValue must be set before the first call, or the !!
                // throws.
                dragScope.dragBy(
                    pixels = value.value - previousValue.get()!!,
                )

                previousValue.set(value.value)
            }

            else -> {
                dragScope.dragBy(
                    pixels = value.value - previousValue.get()!!,
                )

                previousValue.set(value.value)
            }
        }
    }
}
