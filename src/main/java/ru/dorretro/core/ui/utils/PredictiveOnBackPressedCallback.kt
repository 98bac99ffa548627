/*
 * Passes each phase of a predictive back gesture to a BottomSheetBehavior: start, progress and
 * cancel drive the sheet's back animation, and a completed back goes to handleBackInvoked. It
 * starts disabled until enabled elsewhere.
 */
package ru.dorretro.core.ui.utils

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class PredictiveOnBackPressedCallback(
    private val behavior: BottomSheetBehavior<*>) : OnBackPressedCallback(enabled = false) {

    override fun handleOnBackPressed() {
        behavior.handleBackInvoked()
    }

    override fun handleOnBackCancelled() {
        behavior.cancelBackProgress()
    }

    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        behavior.startBackProgress(backEvent)
    }

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        behavior.updateBackProgress(backEvent)
    }
}
