/*
 * Binds a click listener that flips a boolean flag, reports the new value to the caller, and turns
 * a view half a turn to match.
 */
package ru.dorretro.core.ui.utils

import android.view.View
import kotlin.jvm.internal.Ref

object AnimationUtils {

    fun setRotatingClickAction(
        view: View,
        viewToRotate: View = view,
        initialRotation: Boolean = false,
        action: (needRotate: Boolean) -> Unit,
    ) {
        val rotation = Ref.BooleanRef().apply {
            element = initialRotation
        }
        // Sets the starting rotation on viewToRotate so it matches the initial flag.
        viewToRotate.rotation = if (initialRotation) 180f else 0f
        // Each click toggles the flag. A flag going from false to true rotates the view by +180
        // and the next click rotates it by -180, so the view swings back and forth instead of
        // spinning.
        view.setOnClickListener {
            rotation.element = rotation.element.not()
            action(rotation.element)
            viewToRotate.animate()
                .rotationBy(if (rotation.element) 180f else -180f)
                .setDuration(400)
                .start()
        }
    }
}
