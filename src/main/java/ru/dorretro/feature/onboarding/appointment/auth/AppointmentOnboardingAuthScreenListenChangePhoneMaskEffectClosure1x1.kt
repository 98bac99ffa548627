/*
 * Suspend block that, when launched, registers a fragment-result listener on the activity's
 * fragment manager so that a picked phone mask is written into authState.
 */
package ru.dorretro.feature.onboarding.appointment.auth

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthStateImpl

internal class AppointmentOnboardingAuthScreenListenChangePhoneMaskEffectClosure1x1(
    private val activity: AppCompatActivity?,
    private val owner: LifecycleOwner,
    private val authState: FormOnboardingAuthStateImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null activity registers nothing; the listener follows owner's lifecycle, and
        // registering again under this key replaces it.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_REQUEST_UPDATE_PHONE_MASK",
            owner,
            PhoneMaskResultListener(authState, 0),
        )
    }
}
