/*
 * Builds navigation requests from the patient form main screen. Each nested data class pairs a
 * fixed action id with a Bundle that holds its input under the "input" key. The companion
 * factories return these objects typed as NavDirections. The Bundle is built anew on every read of
 * arguments, so a change made to one returned Bundle never shows up in the next.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.main.profile.avatars.ChangeAvatarInput
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInput

/**
 * Serves only as a namespace. The private constructor blocks instances, so every action comes from
 * the companion factories.
 */
class PatientFormMainInfoFragmentDirections private constructor() {
    data class ActionMainToPersonal(
        val input: PatientFormPersonalInput
    ) : NavDirections {
        override val actionId: Int = R.id.action_main_to_personal

        override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored
            // with putParcelable. The receiving side reads the same "input" key.
            if (Parcelable::class.java.isAssignableFrom(PatientFormPersonalInput::class.java)) {
                result.putParcelable("input", input as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PatientFormPersonalInput::class.java)) {
                result.putSerializable("input", input as Serializable)
            } else {
                throw UnsupportedOperationException(PatientFormPersonalInput::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    data class ActionPatientFormMainToChangeAvatar(
        val input: ChangeAvatarInput.PatientForm
    ) : NavDirections {
        override val actionId: Int = R.id.action_patientFormMain_to_changeAvatar

        override val arguments: Bundle
        get() {
            val result = Bundle()
            // This test inspects the ChangeAvatarInput class, while input is declared as
            // ChangeAvatarInput.PatientForm. Parcelable still takes priority over Serializable.
            if (Parcelable::class.java.isAssignableFrom(ChangeAvatarInput::class.java)) {
                result.putParcelable("input", input as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChangeAvatarInput::class.java)) {
                result.putSerializable("input", input as Serializable)
            } else {
                throw UnsupportedOperationException(ChangeAvatarInput::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Both factories widen their result to NavDirections, so callers see only actionId and
         * arguments.
         */
        fun actionMainToPersonal(input: PatientFormPersonalInput): NavDirections = ActionMainToPersonal(input)

        fun actionPatientFormMainToChangeAvatar(input: ChangeAvatarInput.PatientForm): NavDirections =
            ActionPatientFormMainToChangeAvatar(input)
    }
}
