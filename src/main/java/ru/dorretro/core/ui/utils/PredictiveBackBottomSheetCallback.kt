/*
 * Enables the back callback only while the sheet is expanded or half-expanded and disables it when
 * the sheet is collapsed or hidden, so back gestures reach the sheet only while it is open;
 * dragging and settling leave it unchanged.
 */
package ru.dorretro.core.ui.utils

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class PredictiveBackBottomSheetCallback(
    private val bottomSheetBackCallback: PredictiveOnBackPressedCallback
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED,
            BottomSheetBehavior.STATE_HIDDEN -> bottomSheetBackCallback.isEnabled = false

            BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.STATE_HALF_EXPANDED -> bottomSheetBackCallback.isEnabled = true

            else -> Unit
        }
    }

}
