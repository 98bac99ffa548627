/*
 * Rebuilds this screen's navigation argument from a Bundle. fromBundle reads the "input" entry,
 * checks that PatientFormMainInput can travel in a Bundle, and wraps the value in the data class.
 * A missing or null input throws instead of falling back to a default.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PatientFormMainInfoFragmentArgs(
    val input: PatientFormMainInput
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PatientFormMainInfoFragmentArgs {
            // The class loader is set before reading so that a Parcelable entry of an app class
            // can be unmarshalled.
            bundle.setClassLoader(PatientFormMainInfoFragmentArgs::class.java.classLoader)
            val __mainInput : PatientFormMainInput?
            if (bundle.containsKey("input")) {
                // The test looks at the class, not the value. If neither interface applies, the
                // code throws UnsupportedOperationException even though a value is present.
                if (Parcelable::class.java.isAssignableFrom(PatientFormMainInput::class.java) ||
                        Serializable::class.java.isAssignableFrom(PatientFormMainInput::class.java)) {
                    __mainInput = bundle.get("input") as PatientFormMainInput?
                } else {
                    throw UnsupportedOperationException(PatientFormMainInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, because
                // input is non-null.
                if (__mainInput == null) {
                    throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return PatientFormMainInfoFragmentArgs(__mainInput)
        }
    }
}
