/*
 * Undoes a fragment-result listener when its disposable effect is disposed. It clears only the
 * activity's MakeAppointmentBottomSheet_KEY_REQUEST listener.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.DisposableEffectResult
import androidx.fragment.app.FragmentActivity

class InAppFullScreenListenMakeAppointmentResultEffectLambdaLambdaInlinedOnDisposeClosure25x24x1(
    private val activity: FragmentActivity
) : DisposableEffectResult {
    override fun dispose() {
        activity.supportFragmentManager.clearFragmentResultListener("MakeAppointmentBottomSheet_KEY_REQUEST")
    }
}
