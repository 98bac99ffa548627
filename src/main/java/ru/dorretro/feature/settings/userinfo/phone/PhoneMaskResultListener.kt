/*
 * Copies the PhoneMask in a fragment result into the view model's saved state under
 * KEY_PHONE_MASK.
 */
package ru.dorretro.feature.settings.userinfo.phone

import android.os.Bundle
import androidx.core.os.BundleCompat
import ru.evlarex.domain.auth.model.PhoneMask

class PhoneMaskResultListener(
    private val fragment: EditPhoneRequestOtpFragment
) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        // The result key is ignored, and a bundle without a mask leaves saved state unchanged.
        BundleCompat.getParcelable(bundle, "KEY_UPDATE_PHONE_MASK", PhoneMask::class.java)
            ?.let { phoneMask ->
                with(fragment.viewModel) {
                    savedStateHandle["KEY_PHONE_MASK"] = phoneMask
                }
            }
    }
}
