/*
 * Describes the navigation step from the add-phone code screen to the completed screen. Its
 * argument bundle holds an "error" entry set to null when PhoneAlreadyExistError is Parcelable or
 * Serializable. Every instance equals every other and hashes to 0, since it carries no state.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.dorretro.core.ui.model.PhoneAlreadyExistError

class AddPhoneOtpFragmentDirections {
    class ActionAddPhoneOtpFragmentToAddPhoneCompletedFragment : NavDirections {
        override val actionId: Int = 0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The null error is put as Parcelable or as Serializable, depending on which of
                // these PhoneAlreadyExistError implements; if it implements neither, the bundle
                // stays empty.
                if (Parcelable::class.java.isAssignableFrom(PhoneAlreadyExistError::class.java)) {
                    result.putParcelable("error", null)
                } else if (Serializable::class.java.isAssignableFrom(PhoneAlreadyExistError::class.java)) {
                    result.putSerializable("error", null)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAddPhoneOtpFragmentToAddPhoneCompletedFragment) return false
            return true
        }

        override fun hashCode(): Int = 0

        override fun toString(): String =
            "ActionAddPhoneOtpFragmentToAddPhoneCompletedFragment(" +
                    "error=null)"
    }

    companion object
}
