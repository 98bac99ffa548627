/*
 * Holds this fragment's single required navigation argument, an AddFavoriteSuggestInput stored
 * under the key "input". Two factories build it, one from a SavedStateHandle and one from a
 * Bundle. Both throw IllegalArgumentException when the key is absent or when it maps to null, so a
 * returned instance always carries a non-null input.
 */
package ru.evlarex.dorretro.presentation.telemed.suggest

import androidx.lifecycle.SavedStateHandle
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddFavoriteSuggestFragmentArgs(
    val input: AddFavoriteSuggestInput,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddFavoriteSuggestFragmentArgs {
            val input: AddFavoriteSuggestInput
            // Checking the key first separates a missing argument from one explicitly stored as
            // null, and each case gets its own message.
            if (savedStateHandle.contains("input")) {
                input = savedStateHandle.get<AddFavoriteSuggestInput>("input")
                    ?: throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return AddFavoriteSuggestFragmentArgs(input)
        }

        /**
         * Bundle.get is deprecated, and these annotations silence the warnings about it.
         */
        @Suppress("DEPRECATION")
        @SuppressLint("BundleDeprecation")
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddFavoriteSuggestFragmentArgs {
            // The class loader is set so the Parcelable input can be unmarshalled with this app's
            // classes.
            bundle.classLoader = AddFavoriteSuggestFragmentArgs::class.java.classLoader
            val __input : AddFavoriteSuggestInput?
            if (bundle.containsKey("input")) {
                // AddFavoriteSuggestInput implements Parcelable, so this check passes and the
                // exception branch cannot be reached for this type.
                if (Parcelable::class.java.isAssignableFrom(AddFavoriteSuggestInput::class.java) || Serializable::class.java.isAssignableFrom(AddFavoriteSuggestInput::class.java)) {
                    // The cast is to a nullable type so a stored null reaches the explicit check
                    // below instead of failing here.
                    __input = bundle.get("input") as AddFavoriteSuggestInput?
                } else {
                    throw UnsupportedOperationException(AddFavoriteSuggestInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__input == null) {
                    throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
                }

            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }

            return AddFavoriteSuggestFragmentArgs(__input)
        }
    }
}
