/*
 * Rebuilds the search screen's single required argument, input, from either the view model's
 * SavedStateHandle or the fragment's arguments Bundle. Both paths throw IllegalArgumentException
 * when the key is absent or holds null, so every constructed instance carries a non-null input.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SymptomatorSearchFragmentArgs(
    val input: SymptomatorSearchInput,
) : NavArgs {
    companion object {
        /**
         * Reads the argument the navigation graph put into the view model's SavedStateHandle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SymptomatorSearchFragmentArgs {
            // contains separates a missing key from a key stored with null, and the two cases
            // raise different messages.
            val __input: SymptomatorSearchInput? = if (savedStateHandle.contains("input")) {
                savedStateHandle.get<SymptomatorSearchInput>("input")
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            if (__input == null) {
                throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
            }
            return SymptomatorSearchFragmentArgs(__input)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SymptomatorSearchFragmentArgs {
            // Uses this class's loader so the Bundle can unmarshal the feature's own input type.
            bundle.classLoader = SymptomatorSearchFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("input")) {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            // Fails with UnsupportedOperationException before reading when the type can be neither
            // parceled nor serialized.
            if (!Parcelable::class.java.isAssignableFrom(SymptomatorSearchInput::class.java) &&
                !Serializable::class.java.isAssignableFrom(SymptomatorSearchInput::class.java)
            ) {
                throw UnsupportedOperationException(SymptomatorSearchInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null value falls through to the elvis and throws, while a value of another type
            // fails the cast with ClassCastException.
            val input =
                bundle.get("input") as SymptomatorSearchInput?
                    ?: throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
            return SymptomatorSearchFragmentArgs(input)
        }
    }
}
