/*
 * Receives a fragment result bundle and, when it holds a parcelable Avatar under key_avatar,
 * stores it in the fragment's view model; the request key is ignored.
 */
package ru.evlarex.dorretro.presentation.patients.form

import android.os.Bundle
import androidx.core.os.BundleCompat
import ru.evlarex.domain.user.model.Avatar

class AvatarResultHandler(
    private val fragment: PatientMainStepFragment,
) : (String, Bundle) -> Unit {
    override fun invoke(
        requestKey: String,
        result: Bundle,
    ) {
        val avatar =
            BundleCompat
                .getParcelable(
                    result,
                    "key_avatar",
                    Avatar::class.java,
                )
        // A missing avatar keeps the previous selection.
        if (avatar != null) {
            fragment.viewModel.avatar = avatar
        }
    }
}
