/*
 * Describes one navigation step, from the avatar-change sheet to the avatar upload destination,
 * handing the patient id over as an Int argument in a Bundle.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import ru.evlarex.dorretro.R

@StabilityInferred(parameters = 0)
class ChangeAvatarBottomSheetDirections {
    data class ActionChangeAvatarToUploadAvatar(
        val patientId: Int,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_changeAvatar_to_uploadAvatar

        /**
         * A new Bundle is built on every read, so no caller shares one; the key "patientId" is the
         * name the destination reads the value by.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt(
                    "patientId",
                    this.patientId
                )
                return result
            }
    }

    companion object {
        fun actionChangeAvatarToUploadAvatar(patientId: Int): NavDirections =
            ActionChangeAvatarToUploadAvatar(patientId)
    }
}
