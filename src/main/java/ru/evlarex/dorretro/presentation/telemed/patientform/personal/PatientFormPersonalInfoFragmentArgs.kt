/*
 * Restores the personal info screen's one required argument, a PatientFormPersonalInput stored
 * under the key "input", from either a SavedStateHandle or a Bundle. Both factories throw
 * IllegalArgumentException when the key is absent or holds null, so any instance they return has a
 * non-null input.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.data.db.booking.bundleContainsKey

data class PatientFormPersonalInfoFragmentArgs(
    public val input: PatientFormPersonalInput,
) : NavArgs {
    public companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PatientFormPersonalInfoFragmentArgs {
            val input: PatientFormPersonalInput
            // Checking contains first separates the two failures: an absent key gets the "missing"
            // message, while a key that is present but holds null reaches the elvis and gets the
            // "non-null" message.
            if (savedStateHandle.contains("input")) {
                input = savedStateHandle.get<PatientFormPersonalInput>("input")
                    ?: throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return PatientFormPersonalInfoFragmentArgs(input)
        }

        @JvmStatic
        public fun fromBundle(bundle: Bundle): PatientFormPersonalInfoFragmentArgs {
            if (!bundleContainsKey(bundle, "bundle", PatientFormPersonalInfoFragmentArgs::class.java, "input")) {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            // The type check runs before the value is read, so an input class that implements
            // neither Parcelable nor Serializable fails with UnsupportedOperationException even
            // when the key exists.
            if (!Parcelable::class.java.isAssignableFrom(PatientFormPersonalInput::class.java) &&
                !Serializable::class.java.isAssignableFrom(PatientFormPersonalInput::class.java)) {
                throw UnsupportedOperationException(PatientFormPersonalInput::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val input = bundle.get("input") as PatientFormPersonalInput?
                ?: throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
            return PatientFormPersonalInfoFragmentArgs(input)
        }
    }
}
