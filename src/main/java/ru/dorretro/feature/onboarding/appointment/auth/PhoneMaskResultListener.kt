/*
 * Fragment-result callback that pulls a PhoneMask out of the returned bundle and, when one is
 * present, makes it the current mask of the auth phone state; requestKey is not checked.
 */
package ru.dorretro.feature.onboarding.appointment.auth

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentResultListener
import ru.evlarex.domain.auth.model.PhoneMask
import ru.dorretro.feature.onboarding.form.auth.FormOnboardingAuthStateImpl

class PhoneMaskResultListener(
    private val authState: FormOnboardingAuthStateImpl,
    private val variant: Int,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Both variants apply the received mask the same way
        when (variant) {
            0 -> {
                // BundleCompat resolves the typed lookup across API levels; a missing or
                // mismatched entry gives null, which leaves the current mask untouched.
                BundleCompat.getParcelable(result, "KEY_UPDATE_PHONE_MASK", PhoneMask::class.java)?.let { mask ->
                    authState.phoneState.setPhoneMask(mask)
                }
            }
            else -> {
                BundleCompat.getParcelable(result, "KEY_UPDATE_PHONE_MASK", PhoneMask::class.java)?.let { mask ->
                    authState.phoneState.setPhoneMask(mask)
                }
            }
        }
    }
}
