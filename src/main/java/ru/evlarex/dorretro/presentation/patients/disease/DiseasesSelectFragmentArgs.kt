/*
 * Rebuilds this screen's navigation arguments from a Bundle or a SavedStateHandle. Both paths need
 * a non-null "input" of type DiseasesSelectInput and throw IllegalArgumentException when it is
 * absent or null.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
data class DiseasesSelectFragmentArgs(
    val input: DiseasesSelectInput
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiseasesSelectFragmentArgs {
            // Sets the class loader so the bundle can unparcel the app's own input type.
            bundle.setClassLoader(DiseasesSelectFragmentArgs::class.java.classLoader)
            val __input : DiseasesSelectInput?
            if (bundle.containsKey("input")) {
                // Checks the declared class, not the stored value, and throws
                // UnsupportedOperationException if the type is neither Parcelable nor
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(DiseasesSelectInput::class.java) ||
                        Serializable::class.java.isAssignableFrom(DiseasesSelectInput::class.java)) {
                    __input = bundle.get("input") as DiseasesSelectInput?
                } else {
                    throw UnsupportedOperationException(DiseasesSelectInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key.
                if (__input == null) {
                    throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return DiseasesSelectFragmentArgs(__input)
        }

        /**
         * Reads the same "input" key as fromBundle, from the view model's saved state.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiseasesSelectFragmentArgs {
            // The generic get casts without checking the type, and a missing key or a null value
            // both lead to the same exception.
            val __input : DiseasesSelectInput? = savedStateHandle["input"]
            if (__input == null) {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return DiseasesSelectFragmentArgs(__input)
        }
    }
}
