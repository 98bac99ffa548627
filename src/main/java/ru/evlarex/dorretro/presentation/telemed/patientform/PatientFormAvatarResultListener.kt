/*
 * Reads an Avatar stored under "key_avatar" in a fragment result bundle and, when one is present,
 * puts its picture into the form view model's optionalText and keeps it as the selected avatar.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

import android.os.Bundle
import androidx.core.os.BundleCompat
import ru.evlarex.domain.user.model.Avatar

class PatientFormAvatarResultListener(private val fragment: PatientFormMainInfoFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        BundleCompat.getParcelable(result, "key_avatar", Avatar::class.java)
            ?.let {
                with(fragment.viewModel) {
                    optionalText.value = it.picture
                    avatar = it
                }
            }
    }
}
