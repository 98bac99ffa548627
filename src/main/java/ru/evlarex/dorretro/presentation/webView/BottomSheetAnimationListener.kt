/*
 * Reacts to the start of a peek-height animation. When the sheet is collapsing (expanded is
 * false), it sets the activity's bottom sheet to STATE_COLLAPSED at once; the other three
 * callbacks do nothing.
 */
package ru.evlarex.dorretro.presentation.webView

import android.animation.Animator
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetAnimationListener(
    private val expanded: Boolean,
    private val activity: WebViewActivity
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = with(activity) {
        // An expanding animation leaves the behavior's current state as it is.
        if (expanded) return@with
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
