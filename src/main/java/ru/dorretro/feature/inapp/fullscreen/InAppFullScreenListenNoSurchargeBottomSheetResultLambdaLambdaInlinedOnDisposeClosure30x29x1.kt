/*
 * Undoes a fragment-result listener when its disposable effect is disposed. It clears only the
 * activity's request_confirm_change listener.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.DisposableEffectResult
import androidx.fragment.app.FragmentActivity

class InAppFullScreenListenNoSurchargeBottomSheetResultLambdaLambdaInlinedOnDisposeClosure30x29x1(
    private val activity: FragmentActivity
) : DisposableEffectResult {
    override fun dispose() {
        activity.supportFragmentManager.clearFragmentResultListener("request_confirm_change")
    }
}
