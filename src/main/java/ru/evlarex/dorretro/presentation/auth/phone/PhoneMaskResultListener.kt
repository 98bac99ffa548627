/*
 * Copies a PhoneMask from a fragment result bundle into the view model; a missing entry leaves the
 * mask unchanged, and requestKey is never checked.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import android.os.Bundle
import androidx.core.os.BundleCompat
import ru.evlarex.domain.auth.model.PhoneMask

class PhoneMaskResultListener(private val fragment: AuthRequestOtpFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val phoneMask = BundleCompat.getParcelable(bundle, "KEY_UPDATE_PHONE_MASK", PhoneMask::class.java)
        phoneMask?.let { fragment.viewModel.phoneMask.value = it }
    }
}
