/*
 * Effect body that registers a fragment result listener for the phone mask update key on the
 * activity's supportFragmentManager, tied to owner's lifecycle. Results go to a
 * PhoneMaskResultListener bound to the auth state with variant 1. If activity is null, nothing is
 * registered.
 */
package ru.dorretro.feature.onboarding.form.auth

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.feature.onboarding.appointment.auth.PhoneMaskResultListener

internal class FormOnboardingAuthScreenListenChangePhoneMaskEffectClosure1x1(
    private val activity: AppCompatActivity?,
    private val owner: LifecycleOwner,
    private val impl: FormOnboardingAuthStateImpl,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_REQUEST_UPDATE_PHONE_MASK",
            owner,
            PhoneMaskResultListener(authState = impl, variant = 1)
        )
    }
}
