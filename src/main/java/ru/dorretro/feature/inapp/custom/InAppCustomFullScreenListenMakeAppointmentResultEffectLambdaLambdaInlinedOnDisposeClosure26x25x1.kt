/*
 * Clears the activity's fragment result listener for the appointment request key when the
 * disposable effect returning this object leaves composition or restarts.
 */
package ru.dorretro.feature.inapp.custom

import androidx.compose.runtime.DisposableEffectResult
import androidx.fragment.app.FragmentActivity

/**
 * Отписка от FragmentResult при уничтожении композиции.
 */
class InAppCustomFullScreenListenMakeAppointmentResultEffectLambdaLambdaInlinedOnDisposeClosure26x25x1(
    val activity: FragmentActivity,
) : DisposableEffectResult {
    override fun dispose() {
        activity.supportFragmentManager.clearFragmentResultListener("MakeAppointmentBottomSheet_KEY_REQUEST")
    }
}
