/*
 * Builds the navigation action from the start destination to the pick-name step, carrying the
 * picked file. The file is put into the arguments Bundle under the key "pickedFile", and the
 * pick-name destination must read its argument under that same key.
 */
package ru.evlarex.dorretro.presentation.appointment.attach

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.evlarex.dorretro.R

class AppointmentAttachStartFragmentDirections private constructor() {
    data class ActionStartToPickName(
        val pickedFile: AttachPickedFile,
    ) : NavDirections {
        override val actionId = R.id.action_start_to_pickName

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("pickedFile", this.pickedFile)
                return result
            }
    }

    companion object {
        fun actionStartToPickName(pickedFile: AttachPickedFile): NavDirections = ActionStartToPickName(pickedFile)
    }
}
