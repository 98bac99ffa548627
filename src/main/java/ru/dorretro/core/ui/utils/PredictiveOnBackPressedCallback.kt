package ru.dorretro.core.ui.utils

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Starts disabled; the sheet callback enables it when the sheet opens. Each back stage is
 * forwarded to the behavior.
 */
internal class PredictiveOnBackPressedCallback(
    private val behavior: BottomSheetBehavior<*>) : OnBackPressedCallback(enabled = false) {

    override fun d() {
        behavior.b()
    }

    override fun e() {
        behavior.e()
    }

    override fun f(backEvent: BackEventCompat) {
        behavior.d(backEvent)
    }

    override fun g(backEvent: BackEventCompat) {
        behavior.c(backEvent)
    }
}
