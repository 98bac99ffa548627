/*
 * Clears the activity's fragment result listener for the confirm-change request key when the
 * disposable effect returning this object is disposed.
 */
package ru.dorretro.feature.inapp.custom

import androidx.compose.runtime.DisposableEffectResult
import androidx.fragment.app.FragmentActivity

/** Отписка от FragmentResult при уничтожении композиции. */
class InAppCustomFullScreenListenNoSurchargeBottomSheetResultLambdaLambdaInlinedOnDisposeClosure17x16x1(
    val activity: FragmentActivity,
) : DisposableEffectResult {
    override fun dispose() {
        activity.supportFragmentManager.clearFragmentResultListener("request_confirm_change")
    }
}
