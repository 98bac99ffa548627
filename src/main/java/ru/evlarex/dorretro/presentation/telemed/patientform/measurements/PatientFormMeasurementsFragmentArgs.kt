/*
 * Builds the measurements screen's single required argument, input, from either a Bundle or a
 * SavedStateHandle. Both factories read the key "input" and throw IllegalArgumentException when
 * the key is absent or holds null. An instance they return therefore always carries a non-null
 * input.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class PatientFormMeasurementsFragmentArgs(
    val input: PatientFormMeasurementsInput,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PatientFormMeasurementsFragmentArgs {
            // Sets the class loader before any read so the stored input can be unmarshalled with
            // the app's own classes.
            bundle.setClassLoader(PatientFormMeasurementsFragmentArgs::class.java.classLoader)
            val __input : PatientFormMeasurementsInput?
            if (bundle.containsKey("input")) {
                // Checks the declared class, not the stored value. A type that is neither
                // Parcelable nor Serializable fails with UnsupportedOperationException even when
                // the key is present.
                if (Parcelable::class.java.isAssignableFrom(PatientFormMeasurementsInput::class.java) || Serializable::class.java.isAssignableFrom(PatientFormMeasurementsInput::class.java)) {
                    __input = bundle.get("input") as PatientFormMeasurementsInput?
                } else {
                    throw UnsupportedOperationException(PatientFormMeasurementsInput::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__input == null) {
                    throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return PatientFormMeasurementsFragmentArgs(__input)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PatientFormMeasurementsFragmentArgs {
            val __input : PatientFormMeasurementsInput?
            if (savedStateHandle.contains("input")) {
                // Unlike fromBundle, there is no Parcelable or Serializable check here. The stored
                // value is taken as the declared type.
                __input = savedStateHandle["input"]
                if (__input == null) {
                    throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return PatientFormMeasurementsFragmentArgs(__input)
        }
    }
}
