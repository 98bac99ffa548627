package ru.evlarex.dorretro.presentation.common.view

import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.updateLayoutParams

/**
 * Applies each animated Int value as the height of [target], so the view grows or shrinks with the
 * animation; a value that is not an Int gives [defaultValue].
 */
class PeekHeightUpdateListener(
    private val target: View,
    private val defaultValue: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        target.updateLayoutParams {
            height = animation.animatedValue as? Int ?: defaultValue
        }
    }
}
