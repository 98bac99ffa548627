/*
 * Animates the activity's bottom sheet peek height between 0 and the lazyDialogHelper value over
 * 400 ms, keeping the animator on the activity so a later call can finish it first.
 */
package ru.evlarex.dorretro.presentation.webView

import android.animation.ValueAnimator

class BottomSheetPeekAnimator(private val activity: WebViewActivity) {
    fun animate(expanded: Boolean) = with(activity) {
        // end() jumps the running animation to its final height, so two animators never write
        // peekHeight at once.
        if (animator?.isRunning == true) {
            animator?.end()
        }

        // With a value of 300, expanding runs 0→300 and collapsing runs 300→0.
        val peekHeightRange = with(lazyDialogHelper) {
            if (expanded) {
                Pair(0, value)
            } else {
                Pair(value, 0)
            }
        }

        val newAnimator = ValueAnimator.ofInt(peekHeightRange.first, peekHeightRange.second)
        newAnimator.duration = 400L
        newAnimator.addListener(BottomSheetAnimationListener(expanded, activity))
        newAnimator.addUpdateListener { valueAnimator ->
            bottomSheetBehavior.peekHeight = valueAnimator.animatedValue as Int
        }

        animator = newAnimator

        // Not started when already at the target, e.g. collapsing a sheet whose peek is 0.
        val actualPeekHeight = bottomSheetBehavior.peekHeight
        if (actualPeekHeight != peekHeightRange.second) {
            animator?.start()
        }
    }
}
