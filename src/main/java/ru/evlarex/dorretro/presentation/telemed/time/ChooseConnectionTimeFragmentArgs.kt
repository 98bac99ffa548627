/*
 * Builds the fragment's arguments from either a SavedStateHandle or a Bundle, each requiring a
 * non-null input under the "input" key. A missing key and a key holding null fail with different
 * IllegalArgumentException messages.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ChooseConnectionTimeFragmentArgs(
    val input: ChooseConnectionTimeInput
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChooseConnectionTimeFragmentArgs {
            val input: ChooseConnectionTimeInput
            // contains is checked first so that a key present with a null value is reported as a
            // null argument, not a missing one.
            if (savedStateHandle.contains("input")) {
                input = savedStateHandle.get<ChooseConnectionTimeInput>("input")
                    ?: throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return ChooseConnectionTimeFragmentArgs(input)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseConnectionTimeFragmentArgs {
            // Set before reading so the bundle can unmarshal the input with this class's loader.
            bundle.classLoader = ChooseConnectionTimeFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("input")) {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            } else {
                // This type check runs before the read. If the input type is neither Parcelable
                // nor Serializable, UnsupportedOperationException is thrown even when the key
                // exists.
                if (!Parcelable::class.java.isAssignableFrom(ChooseConnectionTimeInput::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ChooseConnectionTimeInput::class.java)
                ) {
                    throw UnsupportedOperationException(ChooseConnectionTimeInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                val input = bundle["input"] as ChooseConnectionTimeInput? ?: throw IllegalArgumentException(
                    "Argument \"input\" is marked as non-null but was passed a null value."
                )
                return ChooseConnectionTimeFragmentArgs(input)
            }
        }
    }
}
